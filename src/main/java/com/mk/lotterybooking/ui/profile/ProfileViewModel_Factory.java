/*
 * Builds ProfileViewModel instances for Dagger. On each get it takes the API client and shared
 * preferences from their providers and passes both to the constructor through newInstance.
 */
package com.mk.lotterybooking.ui.profile;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public ProfileViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Nothing is stored between calls, so every get returns a new ProfileViewModel.
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new ProfileViewModel_Factory(clientProvider, prefProvider);
  }

  public static ProfileViewModel newInstance(Apis client, SharedPref pref) {
    return new ProfileViewModel(client, pref);
  }
}
