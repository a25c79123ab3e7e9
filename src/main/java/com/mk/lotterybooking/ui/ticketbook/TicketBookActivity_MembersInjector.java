/*
 * Fills a TicketBookActivity's injected fields from two providers. The network helper is routed
 * through the base-activity injector, and the shared preferences are assigned directly here. Each
 * injectMembers call pulls values from both providers again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.mk.lotterybooking.ui.ticketbook;

import com.mk.lotterybooking.base.BaseActivity_MembersInjector;
import com.mk.lotterybooking.utils.NetworkHelper;
import com.mk.lotterybooking.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketBookActivity_MembersInjector implements MembersInjector<TicketBookActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public TicketBookActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<TicketBookActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new TicketBookActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(TicketBookActivity instance) {
    // The inherited field is set first, then the subclass field, with one provider lookup each per
    // call.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a component can assign the field without an injector instance; this requires
   * sharedPref to be visible within this package.
   */
  public static void injectSharedPref(TicketBookActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
