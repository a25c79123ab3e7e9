/*
 * Fills a NotificationActivity's injectable fields from a NetworkHelper provider and a SharedPref
 * provider fixed at construction. Each injectMembers call draws one value from each provider. The
 * NetworkHelper is routed through the base-activity injector before sharedPref is assigned
 * locally, so inherited fields are always set first and repeated injection draws new values each
 * time.
 */
package com.mk.lotterybooking.ui.notification;

import com.mk.lotterybooking.base.BaseActivity_MembersInjector;
import com.mk.lotterybooking.utils.NetworkHelper;
import com.mk.lotterybooking.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NotificationActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new NotificationActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static so a SharedPref already in hand can be written without providers; no null check is made
   * before assignment.
   */
  public static void injectSharedPref(NotificationActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
