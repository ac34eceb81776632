/*
 * Implements Dagger's MembersInjector for the shipment activity, setting its only Analytics field
 * from the single provider it stores.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShopWareShipmentActivity_MembersInjector implements MembersInjector<ShopWareShipmentActivity> {
  private final Provider<Analytics> analyticsProvider;

  public ShopWareShipmentActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  // Builds a new injector on every call around the same provider, with no caching.
  public static MembersInjector<ShopWareShipmentActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new ShopWareShipmentActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ShopWareShipmentActivity instance) {
    // Asks the provider again on each injection, so later calls may store a different value.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.ShopWareShipmentActivity.analytics")
  public static void injectAnalytics(ShopWareShipmentActivity instance, Analytics analytics) {
    // Unchecked direct write; a null activity throws NullPointerException, and a null value is
    // kept as is.
    instance.analytics = analytics;
  }
}
