/*
 * Sets the navigator and analytics fields of a ShopWareShoppingFragment from two providers held
 * since construction. injectMembers fills both fields in one pass. The static injectNavigator and
 * injectAnalytics can also set a single field on their own, with no provider involved.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;

public final class ShopWareShoppingFragment_MembersInjector implements MembersInjector<ShopWareShoppingFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShopWareShoppingFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShopWareShoppingFragment> create(
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    return new ShopWareShoppingFragment_MembersInjector(navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShopWareShoppingFragment instance) {
    // Navigator is set before Analytics. Each provider's get runs once per injected instance, so a
    // provider that throws leaves the later field unset.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingFragment.navigator")
  public static void injectNavigator(ShopWareShoppingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingFragment.analytics")
  public static void injectAnalytics(ShopWareShoppingFragment instance, Analytics analytics) {
    // This is a plain field write, so analytics must be visible within this package. Calling it
    // again replaces the earlier value.
    instance.analytics = analytics;
  }
}
