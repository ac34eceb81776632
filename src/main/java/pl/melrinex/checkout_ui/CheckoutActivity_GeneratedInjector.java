/*
 * Declares one method that injects dependencies into a given CheckoutActivity.
 */
package pl.melrinex.checkout_ui;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
