/*
 * Fills the injectable SharedPref field of MyFirebaseMessagingService from a stored Provider.
 * injectMembers fetches one SharedPref per call and writes it through injectSharedPref, which
 * assigns the field directly. The field must therefore be visible to this package, and injection
 * must run before the service reads it.
 */
package com.mk.lotterybooking.services;

import com.mk.lotterybooking.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SharedPref> sharedPrefProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new MyFirebaseMessagingService_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Overwrites any value already present, so a second call replaces the earlier SharedPref.
   */
  public static void injectSharedPref(MyFirebaseMessagingService instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
