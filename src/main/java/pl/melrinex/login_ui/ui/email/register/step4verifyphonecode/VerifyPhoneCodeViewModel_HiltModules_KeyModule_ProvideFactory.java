/*
 * Exposes KeyModule.provide as a Dagger Boolean factory. get boxes the constant returned by
 * provide. create returns one shared instance held in InstanceHolder, which Java initialises on
 * first access.
 */
package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode;

import dagger.internal.Factory;

public final class VerifyPhoneCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyPhoneCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPhoneCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the singleton until create first runs, and the JVM's class
   * initialisation makes that creation happen once.
   */
  private static final class InstanceHolder {
    static final VerifyPhoneCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPhoneCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
