/*
 * Sets a ProfileActivity's injected fields each time injectMembers runs. The network helper is
 * passed to the base activity's injector, as that field sits in the base class. The shared
 * preferences are stored directly in the activity's sharedPref field.
 */
package com.mk.lotterybooking.ui.profile;

import com.mk.lotterybooking.base.BaseActivity_MembersInjector;
import com.mk.lotterybooking.utils.NetworkHelper;
import com.mk.lotterybooking.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ProfileActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ProfileActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The base-class field is assigned before the subclass field. Providers are called on every
    // injection, so reuse of instances follows their scope.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a component can set this field without building the injector.
   */
  public static void injectSharedPref(ProfileActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
