/*
 * Declares one method that takes the voucher details fragment and injects its members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher;

public interface ShopWareVoucherDetailsFragment_GeneratedInjector {
  void injectShopWareVoucherDetailsFragment(
      ShopWareVoucherDetailsFragment shopWareVoucherDetailsFragment);
}
