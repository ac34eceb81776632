/*
 * Declares the hook Dagger calls to inject the fields of an OrderCheckActivity.
 */
package pl.melrinex.ordercheck_ui;

public interface OrderCheckActivity_GeneratedInjector {
  void injectOrderCheckActivity(OrderCheckActivity orderCheckActivity);
}
