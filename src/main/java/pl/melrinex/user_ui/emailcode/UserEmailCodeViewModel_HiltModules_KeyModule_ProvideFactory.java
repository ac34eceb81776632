/*
 * Factory for KeyModule's boolean key-set entry. create returns one shared instance, and both get
 * and provide delegate to KeyModule.provide, which returns true.
 */
package pl.melrinex.user_ui.emailcode;

import dagger.internal.Factory;

public final class UserEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserEmailCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first touches it, through
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final UserEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
