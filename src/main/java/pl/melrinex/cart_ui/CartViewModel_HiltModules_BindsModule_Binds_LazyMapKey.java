package pl.melrinex.cart_ui;

/**
 * Holds the class name used as the lazy map key for {@link CartViewModel}.
 */
public final class CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to CartViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "pl.melrinex.cart_ui.CartViewModel";

  /**
   * The field's type keeps CartViewModel referenced so shrinking does not remove it.
   */
  static CartViewModel keepFieldType;
}
