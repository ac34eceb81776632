/*
 * Wraps KeyModule.provide as a Dagger Factory whose get and provide return the module's string
 * after a non-null check. create returns the single instance kept in InstanceHolder, which is
 * built on first access.
 */
package pl.melrinex.user_ui.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserEditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserEditEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserEditEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserEditEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserEditEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
