/*
 * Supplies the KeyModule marker through the Factory interface. create returns one shared instance,
 * and get forwards to KeyModule.provide, so it always yields true.
 */
package pl.melrinex.login_ui.ui.email.register.step1sendemailcode;

import dagger.internal.Factory;

public final class SendEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendEmailCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays building the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    static final SendEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendEmailCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
