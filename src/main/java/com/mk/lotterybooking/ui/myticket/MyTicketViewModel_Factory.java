/*
 * Supplies MyTicketViewModel instances to Dagger using an Apis client and a SharedPref. Every get
 * call fetches both values from their providers and constructs a new view model through
 * newInstance. Nothing is retained between calls, and create only holds the providers.
 */
package com.mk.lotterybooking.ui.myticket;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketViewModel_Factory implements Factory<MyTicketViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public MyTicketViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public MyTicketViewModel get() {
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static MyTicketViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new MyTicketViewModel_Factory(clientProvider, prefProvider);
  }

  public static MyTicketViewModel newInstance(Apis client, SharedPref pref) {
    return new MyTicketViewModel(client, pref);
  }
}
