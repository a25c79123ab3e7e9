/*
 * Wraps KeyModule's class-name string as a Dagger Factory. get and the static provide both return
 * KeyModule.provide() after a non-null check. create always hands out the single instance that the
 * InstanceHolder class builds when it is first used.
 */
package com.mk.lotterybooking.ui.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtpVerifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
