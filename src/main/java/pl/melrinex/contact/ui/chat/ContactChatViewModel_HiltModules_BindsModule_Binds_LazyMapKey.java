/*
 * Holds the class key for BindsModule's lazy map entry as ContactChatViewModel's fully-qualified
 * name string.
 */
package pl.melrinex.contact.ui.chat;

public final class ContactChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContactChatViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.contact.ui.chat.ContactChatViewModel";
}
