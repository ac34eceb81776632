/*
 * Gives the fully qualified name of VouchersListViewModel as the string form of the BindsModule
 * lazy map key.
 */
package pl.melrinex.voucher_ui.list;

public final class VouchersListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.voucher_ui.list.VouchersListViewModel";

  static VouchersListViewModel keepFieldType;
}
