/*
 * Injects the two fields CommonContentActivity needs: the NetworkHelper it inherits from
 * BaseActivity and its own SharedPref. injectMembers first hands the inherited field to
 * BaseActivity_MembersInjector, then assigns SharedPref, drawing a fresh value from each provider
 * per call.
 */
package com.mk.lotterybooking.ui.cms;

import com.mk.lotterybooking.base.BaseActivity_MembersInjector;
import com.mk.lotterybooking.utils.NetworkHelper;
import com.mk.lotterybooking.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonContentActivity_MembersInjector implements MembersInjector<CommonContentActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public CommonContentActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CommonContentActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new CommonContentActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(CommonContentActivity instance) {
    // Reuses the base class's static setter, so the inherited NetworkHelper is set the same way as
    // for any BaseActivity subclass.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Writes the field directly, so the activity's sharedPref must be accessible from this package.
   */
  public static void injectSharedPref(CommonContentActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
