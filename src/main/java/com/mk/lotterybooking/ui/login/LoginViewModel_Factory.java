/*
 * Creates LoginViewModel objects for Dagger from an Apis client and a SharedPref. get pulls one
 * value from each provider per call and hands them to newInstance, which calls the constructor, so
 * no instance is cached here. create just stores the providers for later calls.
 */
package com.mk.lotterybooking.ui.login;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public LoginViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new LoginViewModel_Factory(clientProvider, prefProvider);
  }

  public static LoginViewModel newInstance(Apis client, SharedPref pref) {
    return new LoginViewModel(client, pref);
  }
}
