/*
 * Declares the Hilt hook that injects fields into a VoucherListActivity.
 */
package pl.melrinex.voucher_ui.list;

public interface VoucherListActivity_GeneratedInjector {
  void injectVoucherListActivity(VoucherListActivity voucherListActivity);
}
