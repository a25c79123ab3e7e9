/*
 * Creates PaymentViewModel instances for Dagger. On each get it fetches the API client and shared
 * preferences from their providers and passes them to the constructor via newInstance.
 */
package com.mk.lotterybooking.ui.payment;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public PaymentViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public PaymentViewModel get() {
    // No instance is kept, so each call yields a new PaymentViewModel.
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new PaymentViewModel_Factory(clientProvider, prefProvider);
  }

  public static PaymentViewModel newInstance(Apis client, SharedPref pref) {
    return new PaymentViewModel(client, pref);
  }
}
