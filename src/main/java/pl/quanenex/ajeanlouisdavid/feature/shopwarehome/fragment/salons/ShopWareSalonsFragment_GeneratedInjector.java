/*
 * Declares the method through which a ShopWareSalonsFragment receives its injected members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons;

public interface ShopWareSalonsFragment_GeneratedInjector {
  void injectShopWareSalonsFragment(ShopWareSalonsFragment shopWareSalonsFragment);
}
