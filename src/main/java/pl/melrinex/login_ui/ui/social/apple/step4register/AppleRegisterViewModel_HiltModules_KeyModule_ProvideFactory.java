package pl.melrinex.login_ui.ui.social.apple.step4register;

import dagger.internal.Factory;

/**
 * Adapts KeyModule.provide to Factory<Boolean>, so get returns a boxed true. create returns one
 * shared instance, which the nested holder class builds when it is first accessed.
 */
public final class AppleRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppleRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppleRegisterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppleRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppleRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
