/*
 * Supplies the constant true that marks GoogleSendPhoneViewModel in the Hilt ViewModel key set, by
 * delegating to KeyModule.provide.
 */
package pl.melrinex.login_ui.ui.social.google.step1sendphonecode;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleSendPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoogleSendPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoogleSendPhoneViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the single stateless instance until create first runs, and
  // JVM class initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    static final GoogleSendPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleSendPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
