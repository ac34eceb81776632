/*
 * Exposes KeyModule.provide as a Boolean factory. create returns one shared instance, which the
 * holder class builds on first use, and get boxes the constant true that provide returns.
 */
package pl.melrinex.login_ui.ui.social.google.step5success;

import dagger.internal.Factory;

public final class GoogleSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoogleSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoogleSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GoogleSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
