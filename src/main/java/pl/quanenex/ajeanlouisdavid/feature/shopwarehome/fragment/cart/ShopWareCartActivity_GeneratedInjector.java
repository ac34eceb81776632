/*
 * Declares one method that takes a ShopWareCartActivity so its injected members can be filled.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart;

public interface ShopWareCartActivity_GeneratedInjector {
  void injectShopWareCartActivity(ShopWareCartActivity shopWareCartActivity);
}
