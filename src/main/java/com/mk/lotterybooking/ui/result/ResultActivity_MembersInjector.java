/*
 * Fills a ResultActivity's injected fields from two providers. The network helper is set through
 * the base-activity injector, and the shared preferences are assigned directly here. Each
 * injectMembers call asks both providers again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.mk.lotterybooking.ui.result;

import com.mk.lotterybooking.base.BaseActivity_MembersInjector;
import com.mk.lotterybooking.utils.NetworkHelper;
import com.mk.lotterybooking.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultActivity_MembersInjector implements MembersInjector<ResultActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ResultActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ResultActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ResultActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ResultActivity instance) {
    // The base-class field is set before the subclass field, and each provider is queried exactly
    // once per call.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector; this requires
   * sharedPref to be visible within this package.
   */
  public static void injectSharedPref(ResultActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
