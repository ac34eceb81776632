/*
 * Declares one method that takes the product filter activity and injects its members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter;

public interface ShopWareProductFilterActivity_GeneratedInjector {
  void injectShopWareProductFilterActivity(
      ShopWareProductFilterActivity shopWareProductFilterActivity);
}
