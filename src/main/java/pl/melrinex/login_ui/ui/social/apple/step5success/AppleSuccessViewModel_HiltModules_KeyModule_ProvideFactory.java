package pl.melrinex.login_ui.ui.social.apple.step5success;

import dagger.internal.Factory;

/**
 * Exposes KeyModule.provide as a Factory<Boolean>: get boxes its true result. create always
 * returns the same instance, which the nested holder class creates when it is first loaded.
 */
public final class AppleSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppleSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppleSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppleSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppleSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
