/*
 * Builds HomeViewModel instances for Dagger from an Apis client and a SharedPref. Each get call
 * asks both providers for a fresh value and passes them to newInstance, so every call returns a
 * new view model. create only wraps the providers and fetches nothing until get runs.
 */
package com.mk.lotterybooking.ui.home;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public HomeViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new HomeViewModel_Factory(clientProvider, prefProvider);
  }

  public static HomeViewModel newInstance(Apis client, SharedPref pref) {
    return new HomeViewModel(client, pref);
  }
}
