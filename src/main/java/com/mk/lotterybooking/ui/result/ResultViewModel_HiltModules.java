/*
 * Registers ResultViewModel under its fully qualified class name in two ways: as an entry in a
 * string-keyed ViewModel map, and as a string in a set of keys.
 */
package com.mk.lotterybooking.ui.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResultViewModel_HiltModules {
  private ResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule are the same literal, so renaming or
     * moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.mk.lotterybooking.ui.result.ResultViewModel")
    public abstract ViewModel binds(ResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mk.lotterybooking.ui.result.ResultViewModel";
    }
  }
}
