/*
 * Implements Dagger's MembersInjector for the product filter activity, which takes just an
 * Analytics value from the one provider it holds.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter;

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
public final class ShopWareProductFilterActivity_MembersInjector implements MembersInjector<ShopWareProductFilterActivity> {
  private final Provider<Analytics> analyticsProvider;

  public ShopWareProductFilterActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  // Each call returns a new injector around the given provider; nothing is shared or cached.
  public static MembersInjector<ShopWareProductFilterActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new ShopWareProductFilterActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ShopWareProductFilterActivity instance) {
    // get() runs on every injection, so the field receives the provider's current value.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.ShopWareProductFilterActivity.analytics")
  public static void injectAnalytics(ShopWareProductFilterActivity instance,
      Analytics analytics) {
    // Plain assignment with no checks; a null instance fails here with NullPointerException.
    instance.analytics = analytics;
  }
}
