/*
 * Holds the binding's lazy map key name and a SplashViewModel-typed field.
 */
package pl.melrinex.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.splash.SplashViewModel";
}
