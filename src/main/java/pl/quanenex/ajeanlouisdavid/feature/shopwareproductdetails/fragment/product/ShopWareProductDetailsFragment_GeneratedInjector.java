/*
 * Declares one method that takes the product details fragment and injects its members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product;

public interface ShopWareProductDetailsFragment_GeneratedInjector {
  void injectShopWareProductDetailsFragment(
      ShopWareProductDetailsFragment shopWareProductDetailsFragment);
}
