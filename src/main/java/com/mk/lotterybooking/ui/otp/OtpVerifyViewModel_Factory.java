/*
 * Builds OtpVerifyViewModel instances for Dagger. Each get pulls the API client and shared
 * preferences from their providers and hands them to the constructor through newInstance.
 */
package com.mk.lotterybooking.ui.otp;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpVerifyViewModel_Factory implements Factory<OtpVerifyViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public OtpVerifyViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public OtpVerifyViewModel get() {
    // Nothing is cached here, so every get call returns a new view model.
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static OtpVerifyViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new OtpVerifyViewModel_Factory(clientProvider, prefProvider);
  }

  public static OtpVerifyViewModel newInstance(Apis client, SharedPref pref) {
    return new OtpVerifyViewModel(client, pref);
  }
}
