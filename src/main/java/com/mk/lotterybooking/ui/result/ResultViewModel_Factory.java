/*
 * Builds ResultViewModel instances on demand. get pulls an Apis client and a SharedPref from its
 * providers and hands them to newInstance, which calls the constructor. Code that already holds
 * both values can call newInstance directly.
 */
package com.mk.lotterybooking.ui.result;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultViewModel_Factory implements Factory<ResultViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public ResultViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Each call creates a new view model; nothing is cached here, so any reuse must come from the
   * caller.
   */
  @Override
  public ResultViewModel get() {
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static ResultViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new ResultViewModel_Factory(clientProvider, prefProvider);
  }

  public static ResultViewModel newInstance(Apis client, SharedPref pref) {
    return new ResultViewModel(client, pref);
  }
}
