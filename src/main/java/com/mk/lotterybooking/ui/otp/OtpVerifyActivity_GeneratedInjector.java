/*
 * Declares the method a Dagger component implements to inject an OtpVerifyActivity's fields.
 */
package com.mk.lotterybooking.ui.otp;

public interface OtpVerifyActivity_GeneratedInjector {
  void injectOtpVerifyActivity(OtpVerifyActivity otpVerifyActivity);
}
