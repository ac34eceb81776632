/*
 * Declares one method that takes a ShopWareAddToCartResultDialogFragment so its injected members
 * can be filled.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet;

public interface ShopWareAddToCartResultDialogFragment_GeneratedInjector {
  void injectShopWareAddToCartResultDialogFragment(
      ShopWareAddToCartResultDialogFragment shopWareAddToCartResultDialogFragment);
}
