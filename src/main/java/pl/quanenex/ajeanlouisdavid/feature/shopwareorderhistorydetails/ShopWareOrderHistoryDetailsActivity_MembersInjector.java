/*
 * Implements Dagger's MembersInjector for the order history details activity: it holds a Navigator
 * provider and an Analytics provider, and fills the activity's matching fields with one value from
 * each.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails;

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
public final class ShopWareOrderHistoryDetailsActivity_MembersInjector implements MembersInjector<ShopWareOrderHistoryDetailsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShopWareOrderHistoryDetailsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Static factory that does the same as the constructor and caches nothing, so each call returns
  // a new injector over the same two providers.
  public static MembersInjector<ShopWareOrderHistoryDetailsActivity> create(
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    return new ShopWareOrderHistoryDetailsActivity_MembersInjector(navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShopWareOrderHistoryDetailsActivity instance) {
    // Both providers are asked again on every call, navigator first and then analytics; with a
    // null instance, navigatorProvider.get() still runs before the first field write throws
    // NullPointerException.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.ShopWareOrderHistoryDetailsActivity.navigator")
  public static void injectNavigator(ShopWareOrderHistoryDetailsActivity instance,
      Navigator navigator) {
    // Plain field assignment with no null check; this class writes the field directly, so the
    // field cannot be private.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.ShopWareOrderHistoryDetailsActivity.analytics")
  public static void injectAnalytics(ShopWareOrderHistoryDetailsActivity instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
