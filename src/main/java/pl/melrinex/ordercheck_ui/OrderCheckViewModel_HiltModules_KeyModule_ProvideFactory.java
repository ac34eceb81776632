/*
 * Exposes KeyModule.provide to Dagger as a Boolean factory. create returns one shared instance,
 * and each get call delegates to the static provide, which returns true.
 */
package pl.melrinex.ordercheck_ui;

import dagger.internal.Factory;

public final class OrderCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderCheckViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OrderCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
