/*
 * Builds SettingsViewModel instances on demand. get takes an Apis client and a SharedPref from its
 * providers and passes them to newInstance, which calls the constructor. Callers that already have
 * both values can use newInstance without a factory.
 */
package com.mk.lotterybooking.ui.settings;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public SettingsViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * A new view model is built on every call; this factory keeps no instance, so any reuse must
   * come from the caller.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new SettingsViewModel_Factory(clientProvider, prefProvider);
  }

  public static SettingsViewModel newInstance(Apis client, SharedPref pref) {
    return new SettingsViewModel(client, pref);
  }
}
