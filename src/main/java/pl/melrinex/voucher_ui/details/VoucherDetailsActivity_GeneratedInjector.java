/*
 * Declares the Hilt hook that injects fields into a VoucherDetailsActivity.
 */
package pl.melrinex.voucher_ui.details;

public interface VoucherDetailsActivity_GeneratedInjector {
  void injectVoucherDetailsActivity(VoucherDetailsActivity voucherDetailsActivity);
}
