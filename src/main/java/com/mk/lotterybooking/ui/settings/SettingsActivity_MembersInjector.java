/*
 * Fills a SettingsActivity's injected fields from two providers. The network helper is set through
 * the base-activity injector, and the shared preferences are assigned directly in this class. Each
 * injectMembers call fetches fresh values from both providers, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.mk.lotterybooking.ui.settings;

import com.mk.lotterybooking.base.BaseActivity_MembersInjector;
import com.mk.lotterybooking.utils.NetworkHelper;
import com.mk.lotterybooking.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public SettingsActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new SettingsActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The inherited field is filled before the subclass field, and each provider is asked exactly
    // once per call.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a component can assign the field without an injector instance; this requires
   * sharedPref to be visible within this package.
   */
  public static void injectSharedPref(SettingsActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
