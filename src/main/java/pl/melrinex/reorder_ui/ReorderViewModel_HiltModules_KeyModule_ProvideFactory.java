/*
 * Supplies KeyModule's marker value as a Boolean factory. The create method hands out one shared
 * instance, and both get and provide delegate to KeyModule.provide.
 */
package pl.melrinex.reorder_ui;

import dagger.internal.Factory;

public final class ReorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReorderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised when create first reads INSTANCE, and class initialisation
   * ensures only one factory is built.
   */
  private static final class InstanceHolder {
    static final ReorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReorderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
