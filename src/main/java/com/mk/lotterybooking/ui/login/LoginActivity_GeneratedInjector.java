package com.mk.lotterybooking.ui.login;

/**
 * This class should only be used with Hilt.
 */
public interface LoginActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to inject LoginActivity's fields.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
