/*
 * Declares one method that takes the order history details activity and injects its members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails;

public interface ShopWareOrderHistoryDetailsActivity_GeneratedInjector {
  void injectShopWareOrderHistoryDetailsActivity(
      ShopWareOrderHistoryDetailsActivity shopWareOrderHistoryDetailsActivity);
}
