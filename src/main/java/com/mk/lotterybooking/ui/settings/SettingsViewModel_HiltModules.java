/*
 * Registers SettingsViewModel under its fully qualified class name twice: as an entry in a
 * string-keyed ViewModel map, and as a string in a set of keys.
 */
package com.mk.lotterybooking.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule below are identical literals, so moving or
     * renaming the class means changing both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.mk.lotterybooking.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mk.lotterybooking.ui.settings.SettingsViewModel";
    }
  }
}
