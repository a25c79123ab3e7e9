/*
 * Presents KeyModule's class-name string as a Dagger Factory. get and the static provide both
 * return KeyModule.provide() after a null check. create returns the single shared instance that
 * the nested InstanceHolder class builds the first time it is accessed.
 */
package com.mk.lotterybooking.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountUpdateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
