/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so get returns the constant true boxed.
 */
package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode;

import dagger.internal.Factory;

public final class AppleVerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppleVerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the nested holder class creates when it is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppleVerifyPhoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppleVerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppleVerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
