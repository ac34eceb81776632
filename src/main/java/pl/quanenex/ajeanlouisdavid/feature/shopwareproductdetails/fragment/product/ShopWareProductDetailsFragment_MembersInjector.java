/*
 * Implements Dagger's MembersInjector for the product details fragment: it keeps a Navigator
 * provider and an Analytics provider and, on each injectMembers call, writes one value from each
 * into the fragment's fields.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShopWareProductDetailsFragment_MembersInjector implements MembersInjector<ShopWareProductDetailsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShopWareProductDetailsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Static factory equal to the constructor; repeated calls give distinct injectors that share the
  // passed providers.
  public static MembersInjector<ShopWareProductDetailsFragment> create(
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    return new ShopWareProductDetailsFragment_MembersInjector(navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShopWareProductDetailsFragment instance) {
    // Each call draws new values from both providers, navigator first; if the instance is null,
    // the navigator provider is still called before the write fails with NullPointerException.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment.navigator")
  public static void injectNavigator(ShopWareProductDetailsFragment instance, Navigator navigator) {
    // Direct field assignment with no null check, so a null from the provider is stored as is.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment.analytics")
  public static void injectAnalytics(ShopWareProductDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
