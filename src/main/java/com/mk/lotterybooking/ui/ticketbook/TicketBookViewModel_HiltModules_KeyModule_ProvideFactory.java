/*
 * Supplies the TicketBookViewModel key string from KeyModule.provide, after a non-null check,
 * through a single shared factory instance.
 */
package com.mk.lotterybooking.ui.ticketbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null.
    return Preconditions.checkNotNullFromProvides(TicketBookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create is first called, and JVM class initialization
   * makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final TicketBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
