/*
 * Implements Dagger's MembersInjector for the voucher details fragment, filling its single
 * Analytics field from the one provider it keeps.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher;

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
public final class ShopWareVoucherDetailsFragment_MembersInjector implements MembersInjector<ShopWareVoucherDetailsFragment> {
  private final Provider<Analytics> analyticsProvider;

  public ShopWareVoucherDetailsFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  // Wraps the provider in a new injector on each call, with no caching.
  public static MembersInjector<ShopWareVoucherDetailsFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new ShopWareVoucherDetailsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ShopWareVoucherDetailsFragment instance) {
    // The provider is asked on every injection, so reinjecting the same fragment may replace its
    // analytics value.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment.analytics")
  public static void injectAnalytics(ShopWareVoucherDetailsFragment instance, Analytics analytics) {
    // Unchecked write; a null fragment throws NullPointerException and a null value is stored.
    instance.analytics = analytics;
  }
}
