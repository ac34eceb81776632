/*
 * Declares one method through which a component injects a CartActivity instance.
 */
package pl.melrinex.cart_ui;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
