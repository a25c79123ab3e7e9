/*
 * Produces AccountUpdateViewModel instances for Dagger. Every get obtains the API client and
 * shared preferences from their providers and forwards them to the constructor through
 * newInstance.
 */
package com.mk.lotterybooking.ui.profile;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUpdateViewModel_Factory implements Factory<AccountUpdateViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public AccountUpdateViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public AccountUpdateViewModel get() {
    // The factory holds no view model, so each call to get builds a separate
    // AccountUpdateViewModel.
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static AccountUpdateViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new AccountUpdateViewModel_Factory(clientProvider, prefProvider);
  }

  public static AccountUpdateViewModel newInstance(Apis client, SharedPref pref) {
    return new AccountUpdateViewModel(client, pref);
  }
}
