/*
 * Records ParcelViewModel's fully qualified class name as the lazy map key for KeyModule's key-set
 * entry.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel;

public final class ParcelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.checkout_ui.screen.carrier.parcel.ParcelViewModel";

  static ParcelViewModel keepFieldType;
}
