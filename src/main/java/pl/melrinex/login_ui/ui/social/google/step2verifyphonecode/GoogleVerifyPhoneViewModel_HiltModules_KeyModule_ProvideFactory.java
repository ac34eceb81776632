/*
 * Supplies the constant true that marks GoogleVerifyPhoneViewModel in the Hilt ViewModel key set,
 * by delegating to KeyModule.provide.
 */
package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleVerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoogleVerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoogleVerifyPhoneViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the single stateless instance until create first runs, and
  // JVM class initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    static final GoogleVerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleVerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
