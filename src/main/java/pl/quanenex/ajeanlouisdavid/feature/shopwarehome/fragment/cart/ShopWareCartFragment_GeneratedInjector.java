/*
 * Declares one method that takes a ShopWareCartFragment so its injected members can be filled.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart;

public interface ShopWareCartFragment_GeneratedInjector {
  void injectShopWareCartFragment(ShopWareCartFragment shopWareCartFragment);
}
