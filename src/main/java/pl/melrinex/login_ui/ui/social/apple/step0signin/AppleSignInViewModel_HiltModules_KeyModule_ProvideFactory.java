/*
 * Supplies KeyModule's constant true as a Boolean factory through one shared instance. get()
 * delegates to provide(), which calls KeyModule.provide().
 */
package pl.melrinex.login_ui.ui.social.apple.step0signin;

import dagger.internal.Factory;

public final class AppleSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide() into a Boolean.
    return provide();
  }

  public static AppleSignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppleSignInViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create() first touches it, relying on JVM
   * class initialization, which runs only once.
   */
  private static final class InstanceHolder {
    static final AppleSignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppleSignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
