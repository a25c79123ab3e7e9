package com.mk.lotterybooking.ui.notification;

/**
 * This class should only be used with Hilt.
 */
public interface NotificationActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to inject NotificationActivity's fields.
   */
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
