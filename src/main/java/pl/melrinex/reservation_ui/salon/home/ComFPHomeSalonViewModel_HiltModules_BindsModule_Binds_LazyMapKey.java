/*
 * String form of the class name used as BindsModule's lazy map key.
 */
package pl.melrinex.reservation_ui.salon.home;

public final class ComFPHomeSalonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.reservation_ui.salon.home.ComFPHomeSalonViewModel";

  static ComFPHomeSalonViewModel keepFieldType;
}
