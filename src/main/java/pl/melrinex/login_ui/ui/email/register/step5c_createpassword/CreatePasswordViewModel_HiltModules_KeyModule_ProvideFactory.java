/*
 * Supplies KeyModule's fixed true value to Dagger through one shared, stateless factory.
 */
package pl.melrinex.login_ui.ui.email.register.step5c_createpassword;

import dagger.internal.Factory;

public final class CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the JVM creates lazily and thread-safely when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreatePasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
