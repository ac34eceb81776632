/*
 * Exposes KeyModule.provide as a Factory<Boolean>: get boxes the true that provide returns.
 * Because the factory has no state, create hands out one shared instance, held in a nested class
 * that is initialized on first use.
 */
package pl.melrinex.user_ui.additional;

import dagger.internal.Factory;

public final class UserAdditionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserAdditionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserAdditionalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserAdditionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAdditionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
