/*
 * Declares the method a Dagger component implements to inject a PaymentDetailsActivity's fields.
 */
package com.mk.lotterybooking.ui.payment;

public interface PaymentDetailsActivity_GeneratedInjector {
  void injectPaymentDetailsActivity(PaymentDetailsActivity paymentDetailsActivity);
}
