/*
 * Declares the entry point used to inject a ProductDetailsActivity's dependencies.
 */
package pl.melrinex.productdetails_ui;

public interface ProductDetailsActivity_GeneratedInjector {
  void injectProductDetailsActivity(ProductDetailsActivity productDetailsActivity);
}
