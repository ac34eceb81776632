/*
 * Exposes KeyModule.provide as a Dagger Boolean factory. get boxes the constant from provide.
 * create returns a single shared instance, which InstanceHolder builds on first access under
 * Java's class initialisation rules.
 */
package pl.melrinex.login_ui.ui.email.register.step5b_loginphone;

import dagger.internal.Factory;

public final class PhonePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhonePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhonePasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the singleton until create first touches it, and the JVM guarantees
   * the creation runs once.
   */
  private static final class InstanceHolder {
    static final PhonePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhonePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
