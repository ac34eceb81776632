/*
 * Holds the key-set entry's string key for GiftCardViewModel, which must equal that class's fully
 * qualified name.
 */
package pl.melrinex.cart_ui.giftcard.enter;

public final class GiftCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static GiftCardViewModel keepFieldType;

  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "pl.melrinex.cart_ui.giftcard.enter.GiftCardViewModel";
}
