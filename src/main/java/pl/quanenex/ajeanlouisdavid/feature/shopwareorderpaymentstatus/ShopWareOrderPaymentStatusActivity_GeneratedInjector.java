/*
 * Declares one method that takes the order payment status activity and injects its members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus;

public interface ShopWareOrderPaymentStatusActivity_GeneratedInjector {
  void injectShopWareOrderPaymentStatusActivity(
      ShopWareOrderPaymentStatusActivity shopWareOrderPaymentStatusActivity);
}
