/*
 * Declares one method that takes the reorder activity and injects its members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder;

public interface ShopWareReorderActivity_GeneratedInjector {
  void injectShopWareReorderActivity(ShopWareReorderActivity shopWareReorderActivity);
}
