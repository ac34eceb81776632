/*
 * Declares the hook that injects dependencies into an OrderHistoryActivity.
 */
package pl.melrinex.orderhistory_ui;

public interface OrderHistoryActivity_GeneratedInjector {
  void injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity);
}
