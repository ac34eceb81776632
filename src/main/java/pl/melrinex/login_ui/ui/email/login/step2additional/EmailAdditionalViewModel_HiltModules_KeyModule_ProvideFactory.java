/*
 * Supplies the KeyModule marker through the Factory interface. create returns one shared instance,
 * and get forwards to KeyModule.provide, so it always yields true.
 */
package pl.melrinex.login_ui.ui.email.login.step2additional;

import dagger.internal.Factory;

public final class EmailAdditionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailAdditionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailAdditionalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays building the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    static final EmailAdditionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailAdditionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
