/*
 * Declares one method that takes the product details activity and injects its members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails;

public interface ShopWareProductDetailsActivity_GeneratedInjector {
  void injectShopWareProductDetailsActivity(
      ShopWareProductDetailsActivity shopWareProductDetailsActivity);
}
