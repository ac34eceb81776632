/*
 * Records CheckoutViewModel's fully qualified name as the lazy key for BindsModule.
 */
package pl.melrinex.checkout_ui;

public final class CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.checkout_ui.CheckoutViewModel";

  static CheckoutViewModel keepFieldType;
}
