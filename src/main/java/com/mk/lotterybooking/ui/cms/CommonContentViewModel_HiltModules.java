/*
 * Registers CommonContentViewModel with Hilt's view model lookup in two parts. BindsModule maps
 * the fully qualified class-name key to the view model, and KeyModule adds the same name to a set
 * of known key strings. The two literals must match exactly, or the lookup fails to pair them.
 */
package com.mk.lotterybooking.ui.cms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonContentViewModel_HiltModules {
  /**
   * Only holds the nested modules and cannot be instantiated from outside.
   */
  private CommonContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mk.lotterybooking.ui.cms.CommonContentViewModel")
    public abstract ViewModel binds(CommonContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mk.lotterybooking.ui.cms.CommonContentViewModel";
    }
  }
}
