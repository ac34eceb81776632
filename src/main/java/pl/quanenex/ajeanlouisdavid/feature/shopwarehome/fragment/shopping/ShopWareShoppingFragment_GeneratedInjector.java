/*
 * Declares the method through which a ShopWareShoppingFragment receives its injected members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping;

public interface ShopWareShoppingFragment_GeneratedInjector {
  void injectShopWareShoppingFragment(ShopWareShoppingFragment shopWareShoppingFragment);
}
