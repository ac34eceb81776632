/*
 * Records the OnBoardingViewModel class name used as the lazy map key for the binds entry.
 */
package pl.melrinex.onboarding;

public final class OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnBoardingViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.onboarding.OnBoardingViewModel";
}
