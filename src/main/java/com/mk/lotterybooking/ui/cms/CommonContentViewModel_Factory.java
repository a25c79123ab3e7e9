/*
 * Creates CommonContentViewModel objects from an Apis client and a SharedPref. get pulls both from
 * their Providers and calls newInstance, which invokes the constructor, so each get yields a new
 * view model; how long it lives is left to whoever keeps it.
 */
package com.mk.lotterybooking.ui.cms;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonContentViewModel_Factory implements Factory<CommonContentViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public CommonContentViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public CommonContentViewModel get() {
    // Arguments resolve left to right: the Apis first, then the SharedPref.
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static CommonContentViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new CommonContentViewModel_Factory(clientProvider, prefProvider);
  }

  /**
   * A plain constructor call with no null check on either argument.
   */
  public static CommonContentViewModel newInstance(Apis client, SharedPref pref) {
    return new CommonContentViewModel(client, pref);
  }
}
