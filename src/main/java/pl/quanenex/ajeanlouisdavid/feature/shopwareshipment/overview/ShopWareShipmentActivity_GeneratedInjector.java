/*
 * Declares one method that takes the shipment activity and injects its members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview;

public interface ShopWareShipmentActivity_GeneratedInjector {
  void injectShopWareShipmentActivity(ShopWareShipmentActivity shopWareShipmentActivity);
}
