/*
 * Declares the single hook through which MyFirebaseMessagingService receives field injection.
 */
package com.mk.lotterybooking.services;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
