/*
 * Populates an AccountUpdateActivity's injected fields on every injectMembers call. The network
 * helper is delegated to the base activity's injector, because the base class owns that field. The
 * shared preferences go directly into the activity's sharedPref field.
 */
package com.mk.lotterybooking.ui.profile;

import com.mk.lotterybooking.base.BaseActivity_MembersInjector;
import com.mk.lotterybooking.utils.NetworkHelper;
import com.mk.lotterybooking.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountUpdateActivity_MembersInjector implements MembersInjector<AccountUpdateActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public AccountUpdateActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<AccountUpdateActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new AccountUpdateActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(AccountUpdateActivity instance) {
    // The base-class field is filled first. Both providers are queried anew each time, so whether
    // instances are reused depends on the bindings' scopes.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance.
   */
  public static void injectSharedPref(AccountUpdateActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
