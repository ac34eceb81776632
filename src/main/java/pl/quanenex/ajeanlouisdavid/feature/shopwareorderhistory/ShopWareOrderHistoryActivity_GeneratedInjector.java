/*
 * Declares the method through which a ShopWareOrderHistoryActivity receives its injected members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory;

public interface ShopWareOrderHistoryActivity_GeneratedInjector {
  void injectShopWareOrderHistoryActivity(ShopWareOrderHistoryActivity shopWareOrderHistoryActivity);
}
