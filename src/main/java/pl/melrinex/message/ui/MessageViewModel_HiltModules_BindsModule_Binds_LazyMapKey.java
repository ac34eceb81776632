/*
 * Holds the class name string that serves as BindsModule's lazy map key.
 */
package pl.melrinex.message.ui;

public final class MessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MessageViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.message.ui.MessageViewModel";
}
