/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide(), which
 * returns true. The factory keeps no state, so create() hands out one shared instance.
 */
package pl.melrinex.login_ui.ui.email.login.step1password;

import dagger.internal.Factory;

public final class EmailPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EmailPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
