/*
 * Fills a SplashScreenActivity's injected fields from two providers. The network helper goes
 * through the shared base-activity injector, and the shared preferences are written directly by
 * this class. Every injectMembers call requests new values from both providers, so whether the
 * same objects are reused depends on how those providers are scoped.
 */
package com.mk.lotterybooking.ui.splash;

import com.mk.lotterybooking.base.BaseActivity_MembersInjector;
import com.mk.lotterybooking.utils.NetworkHelper;
import com.mk.lotterybooking.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public SplashScreenActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new SplashScreenActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The base-class field is assigned before the subclass field, and each provider is queried
    // once per call.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a component can set the field without creating this injector; this requires
   * sharedPref to be accessible from this package.
   */
  public static void injectSharedPref(SplashScreenActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
