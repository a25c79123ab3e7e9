/*
 * Produces NotificationViewModel instances for Dagger from an Apis client and a SharedPref. get
 * requests a value from each provider on every call and constructs a new view model through
 * newInstance. As a result, two get calls yield two separate objects, and create only stores the
 * providers.
 */
package com.mk.lotterybooking.ui.notification;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public NotificationViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new NotificationViewModel_Factory(clientProvider, prefProvider);
  }

  public static NotificationViewModel newInstance(Apis client, SharedPref pref) {
    return new NotificationViewModel(client, pref);
  }
}
