/*
 * Declares one method that takes a ShopWareProfileFragment so its injected members can be filled.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile;

public interface ShopWareProfileFragment_GeneratedInjector {
  void injectShopWareProfileFragment(ShopWareProfileFragment shopWareProfileFragment);
}
