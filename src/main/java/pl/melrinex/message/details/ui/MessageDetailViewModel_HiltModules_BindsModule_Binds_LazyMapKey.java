/*
 * Holds the class name string that serves as BindsModule's lazy map key.
 */
package pl.melrinex.message.details.ui;

public final class MessageDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MessageDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.message.details.ui.MessageDetailViewModel";
}
