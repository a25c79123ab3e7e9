/*
 * Declares the injection hook a component implements to fill the fields of CommonContentActivity.
 */
package com.mk.lotterybooking.ui.cms;

public interface CommonContentActivity_GeneratedInjector {
  void injectCommonContentActivity(CommonContentActivity commonContentActivity);
}
