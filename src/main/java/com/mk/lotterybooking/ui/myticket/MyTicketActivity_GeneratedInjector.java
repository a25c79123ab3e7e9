package com.mk.lotterybooking.ui.myticket;

/**
 * This class should only be used with Hilt.
 */
public interface MyTicketActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to inject MyTicketActivity's fields.
   */
  void injectMyTicketActivity(MyTicketActivity myTicketActivity);
}
