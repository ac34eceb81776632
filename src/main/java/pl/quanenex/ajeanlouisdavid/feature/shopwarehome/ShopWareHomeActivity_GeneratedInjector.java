/*
 * Declares one method that takes a ShopWareHomeActivity so its injected members can be filled.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome;

public interface ShopWareHomeActivity_GeneratedInjector {
  void injectShopWareHomeActivity(ShopWareHomeActivity shopWareHomeActivity);
}
