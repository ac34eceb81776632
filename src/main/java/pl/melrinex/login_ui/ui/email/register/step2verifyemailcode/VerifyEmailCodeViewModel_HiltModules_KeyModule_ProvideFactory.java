/*
 * Exposes KeyModule's boolean marker through the Factory interface. get calls provide, which
 * delegates to KeyModule.provide, so the result is always true.
 */
package pl.melrinex.login_ui.ui.email.register.step2verifyemailcode;

import dagger.internal.Factory;

public final class VerifyEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyEmailCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance, created when InstanceHolder is first loaded through create.
   */
  private static final class InstanceHolder {
    static final VerifyEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
