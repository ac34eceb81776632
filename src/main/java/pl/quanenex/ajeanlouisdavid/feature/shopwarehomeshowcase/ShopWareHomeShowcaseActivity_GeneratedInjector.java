/*
 * Declares the method through which a ShopWareHomeShowcaseActivity receives its injected members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehomeshowcase;

public interface ShopWareHomeShowcaseActivity_GeneratedInjector {
  void injectShopWareHomeShowcaseActivity(ShopWareHomeShowcaseActivity shopWareHomeShowcaseActivity);
}
