/*
 * Declares the method a Dagger component implements to inject an AccountUpdateActivity's fields.
 */
package com.mk.lotterybooking.ui.profile;

public interface AccountUpdateActivity_GeneratedInjector {
  void injectAccountUpdateActivity(AccountUpdateActivity accountUpdateActivity);
}
