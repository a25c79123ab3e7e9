/*
 * Builds TicketBookViewModel instances on demand. get fetches an Apis client and a SharedPref from
 * its providers and passes them to newInstance, which runs the constructor. Code that already has
 * both values can call newInstance directly.
 */
package com.mk.lotterybooking.ui.ticketbook;

import com.mk.lotterybooking.utils.SharedPref;
import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketBookViewModel_Factory implements Factory<TicketBookViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public TicketBookViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Every call returns a newly built view model; this factory holds no instance, so any reuse must
   * come from the caller.
   */
  @Override
  public TicketBookViewModel get() {
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static TicketBookViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new TicketBookViewModel_Factory(clientProvider, prefProvider);
  }

  public static TicketBookViewModel newInstance(Apis client, SharedPref pref) {
    return new TicketBookViewModel(client, pref);
  }
}
