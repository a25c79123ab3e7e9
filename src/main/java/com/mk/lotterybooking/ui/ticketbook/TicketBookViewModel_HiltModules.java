/*
 * Registers TicketBookViewModel under its fully qualified class name in two ways: as an entry in a
 * string-keyed ViewModel map, and as a member of a set of key strings.
 */
package com.mk.lotterybooking.ui.ticketbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketBookViewModel_HiltModules {
  private TicketBookViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule are identical literals, so renaming or
     * moving the class means updating both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.mk.lotterybooking.ui.ticketbook.TicketBookViewModel")
    public abstract ViewModel binds(TicketBookViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mk.lotterybooking.ui.ticketbook.TicketBookViewModel";
    }
  }
}
