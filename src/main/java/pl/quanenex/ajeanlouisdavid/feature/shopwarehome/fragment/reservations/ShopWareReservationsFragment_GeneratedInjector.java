/*
 * Declares one method that takes a ShopWareReservationsFragment so that its injected fields can be
 * filled.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations;

public interface ShopWareReservationsFragment_GeneratedInjector {
  void injectShopWareReservationsFragment(
      ShopWareReservationsFragment shopWareReservationsFragment);
}
