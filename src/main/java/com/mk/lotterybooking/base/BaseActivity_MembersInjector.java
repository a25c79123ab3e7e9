/*
 * Fills a BaseActivity's networkHelper field for Dagger: injectMembers asks the held Provider for
 * a NetworkHelper on each call and passes it to the static setter, which assigns the field
 * directly.
 */
package com.mk.lotterybooking.base;

import com.mk.lotterybooking.utils.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public BaseActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new BaseActivity_MembersInjector(networkHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectNetworkHelper(instance, networkHelperProvider.get());
  }

  public static void injectNetworkHelper(BaseActivity instance, NetworkHelper networkHelper) {
    // Plain assignment with no null check, so the field must be visible from this package and
    // receives whatever the Provider returned.
    instance.networkHelper = networkHelper;
  }
}
