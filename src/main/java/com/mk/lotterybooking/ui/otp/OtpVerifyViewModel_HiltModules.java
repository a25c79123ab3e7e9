/*
 * Registers OtpVerifyViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts it into a map of ViewModel keyed by its class name. KeyModule adds the same
 * name to a set of keys.
 */
package com.mk.lotterybooking.ui.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpVerifyViewModel_HiltModules {
  private OtpVerifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mk.lotterybooking.ui.otp.OtpVerifyViewModel")
    public abstract ViewModel binds(OtpVerifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey on binds, so the key set and the binding map name
      // this view model alike.
      return "com.mk.lotterybooking.ui.otp.OtpVerifyViewModel";
    }
  }
}
