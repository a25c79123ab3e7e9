/*
 * Supplies the CommonContentViewModel key string from KeyModule.provide to Dagger for its set
 * contribution. One stateless shared instance returns the same literal on each get, so the null
 * check never fails on this constant.
 */
package com.mk.lotterybooking.ui.cms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonContentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final CommonContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
