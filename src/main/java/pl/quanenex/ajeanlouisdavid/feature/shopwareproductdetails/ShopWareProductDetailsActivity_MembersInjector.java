/*
 * Implements Dagger's MembersInjector for the product details activity: it stores a Navigator
 * provider and an Analytics provider, and on each injection copies one fresh value from each into
 * the activity's fields.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails;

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
public final class ShopWareProductDetailsActivity_MembersInjector implements MembersInjector<ShopWareProductDetailsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShopWareProductDetailsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Same as calling the constructor; every call builds a separate injector, and the providers are
  // neither wrapped nor checked.
  public static MembersInjector<ShopWareProductDetailsActivity> create(
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    return new ShopWareProductDetailsActivity_MembersInjector(navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShopWareProductDetailsActivity instance) {
    // Navigator is set before analytics, and each provider is asked again on every injection
    // instead of once per injector.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity.navigator")
  public static void injectNavigator(ShopWareProductDetailsActivity instance, Navigator navigator) {
    // Assigns the value as given, null included; the field must be reachable from this package for
    // this write to compile.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity.analytics")
  public static void injectAnalytics(ShopWareProductDetailsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
