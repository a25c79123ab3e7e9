/*
 * Fills the injectable fields of a HomeActivity with a NetworkHelper and a SharedPref. Both
 * providers are kept from construction. On each injectMembers call, one value is pulled from each
 * provider. The NetworkHelper goes through the base-activity injector, and sharedPref is set
 * directly, so the inherited field is filled before the subclass field.
 */
package com.mk.lotterybooking.ui.home;

import com.mk.lotterybooking.base.BaseActivity_MembersInjector;
import com.mk.lotterybooking.utils.NetworkHelper;
import com.mk.lotterybooking.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public HomeActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new HomeActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a caller holding a SharedPref can set the field without any provider; it assigns
   * whatever is passed, null included.
   */
  public static void injectSharedPref(HomeActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
