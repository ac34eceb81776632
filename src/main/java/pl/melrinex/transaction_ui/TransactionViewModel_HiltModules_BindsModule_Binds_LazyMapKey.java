/*
 * Holds the class name string used as BindsModule's lazy map key for TransactionViewModel.
 */
package pl.melrinex.transaction_ui;

public final class TransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransactionViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.transaction_ui.TransactionViewModel";
}
