/*
 * Declares the call through which a DI component fills a TicketBookActivity's injected fields.
 */
package com.mk.lotterybooking.ui.ticketbook;

public interface TicketBookActivity_GeneratedInjector {
  void injectTicketBookActivity(TicketBookActivity ticketBookActivity);
}
