/*
 * Holds the key-set entry's string key for UseGiftCardViewModel, which must equal that class's
 * fully qualified name.
 */
package pl.melrinex.cart_ui.giftcard.use;

public final class UseGiftCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static UseGiftCardViewModel keepFieldType;

  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "pl.melrinex.cart_ui.giftcard.use.UseGiftCardViewModel";
}
