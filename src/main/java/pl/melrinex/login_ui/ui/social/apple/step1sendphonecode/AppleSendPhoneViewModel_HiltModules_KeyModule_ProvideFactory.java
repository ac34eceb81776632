/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so get returns the constant true boxed.
 */
package pl.melrinex.login_ui.ui.social.apple.step1sendphonecode;

import dagger.internal.Factory;

public final class AppleSendPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppleSendPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the nested holder class creates when it is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppleSendPhoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppleSendPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppleSendPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
