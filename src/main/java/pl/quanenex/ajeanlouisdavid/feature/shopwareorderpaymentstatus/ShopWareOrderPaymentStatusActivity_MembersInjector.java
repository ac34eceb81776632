/*
 * Implements Dagger's MembersInjector for the order payment status activity, which needs only an
 * Analytics value taken from the single provider held here.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus;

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
public final class ShopWareOrderPaymentStatusActivity_MembersInjector implements MembersInjector<ShopWareOrderPaymentStatusActivity> {
  private final Provider<Analytics> analyticsProvider;

  public ShopWareOrderPaymentStatusActivity_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  // Returns a new injector on every call; nothing is cached between calls.
  public static MembersInjector<ShopWareOrderPaymentStatusActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new ShopWareOrderPaymentStatusActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ShopWareOrderPaymentStatusActivity instance) {
    // Calls get() on each injection, so the activity receives whatever the provider returns at
    // that moment, null included.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.ShopWareOrderPaymentStatusActivity.analytics")
  public static void injectAnalytics(ShopWareOrderPaymentStatusActivity instance,
      Analytics analytics) {
    // Direct write with no checks; a null instance throws NullPointerException here.
    instance.analytics = analytics;
  }
}
