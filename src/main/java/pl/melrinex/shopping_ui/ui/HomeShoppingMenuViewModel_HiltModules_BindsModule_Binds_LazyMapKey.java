/*
 * Holds the view model's class name as the binding's lazy map key, plus a field of that type.
 */
package pl.melrinex.shopping_ui.ui;

public final class HomeShoppingMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeShoppingMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.shopping_ui.ui.HomeShoppingMenuViewModel";
}
