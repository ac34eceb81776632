/*
 * Declares the one method through which an implementing component injects a
 * ShopWareSummaryActivity.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary;

public interface ShopWareSummaryActivity_GeneratedInjector {
  void injectShopWareSummaryActivity(ShopWareSummaryActivity activity);
}
