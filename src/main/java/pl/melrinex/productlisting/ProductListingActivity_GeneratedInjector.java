/*
 * Declares the one method through which the dependency graph fills the injected fields of a
 * ProductListingActivity.
 */
package pl.melrinex.productlisting;

public interface ProductListingActivity_GeneratedInjector {
  void injectProductListingActivity(ProductListingActivity productListingActivity);
}
