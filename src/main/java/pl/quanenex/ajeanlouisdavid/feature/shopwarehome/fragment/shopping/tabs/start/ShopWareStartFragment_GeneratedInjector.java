/*
 * Declares the method through which a ShopWareStartFragment receives its injected members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start;

public interface ShopWareStartFragment_GeneratedInjector {
  void injectShopWareStartFragment(ShopWareStartFragment shopWareStartFragment);
}
