/*
 * Registers HomeViewModel with Hilt's view-model lookup. BindsModule puts the instance into a map
 * of ViewModel keyed by its class name, and KeyModule adds that same name to a set of keys.
 */
package com.mk.lotterybooking.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule returns, so both change together if the class
     * is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.mk.lotterybooking.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mk.lotterybooking.ui.home.HomeViewModel";
    }
  }
}
