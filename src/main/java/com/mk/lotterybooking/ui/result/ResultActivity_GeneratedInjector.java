/*
 * Declares the call through which a DI component fills a ResultActivity's injected fields.
 */
package com.mk.lotterybooking.ui.result;

public interface ResultActivity_GeneratedInjector {
  void injectResultActivity(ResultActivity resultActivity);
}
