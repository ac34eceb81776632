/*
 * Supplies KeyModule's fixed true value to Dagger through one shared, stateless factory.
 */
package pl.melrinex.login_ui.ui.email.register.step7success;

import dagger.internal.Factory;

public final class RegisterSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the JVM creates lazily and thread-safely when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegisterSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
