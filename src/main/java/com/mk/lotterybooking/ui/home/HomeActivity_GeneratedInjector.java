package com.mk.lotterybooking.ui.home;

/**
 * This class should only be used with Hilt.
 */
public interface HomeActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to inject HomeActivity's fields.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
