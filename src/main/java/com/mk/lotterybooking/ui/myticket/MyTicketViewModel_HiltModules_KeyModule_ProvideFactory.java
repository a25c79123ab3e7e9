/*
 * Supplies the MyTicketViewModel key string to Dagger through one shared factory object. Both get
 * and provide read KeyModule.provide and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws if the provides method returns null.
 */
package com.mk.lotterybooking.ui.myticket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTicketViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory; the JVM creates it only when create first touches this class, and
   * does so once.
   */
  private static final class InstanceHolder {
    private static final MyTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
