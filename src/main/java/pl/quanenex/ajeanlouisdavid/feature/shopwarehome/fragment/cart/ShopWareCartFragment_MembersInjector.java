/*
 * Fills the navigator and analytics fields of a ShopWareCartFragment. Both providers are stored at
 * construction; injectMembers resolves the navigator first, then the analytics instance, and each
 * value goes through its own static setter, which assigns the matching field on the fragment.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;

public final class ShopWareCartFragment_MembersInjector implements MembersInjector<ShopWareCartFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShopWareCartFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShopWareCartFragment> create(Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new ShopWareCartFragment_MembersInjector(navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShopWareCartFragment instance) {
    // Each provider is asked once per injectMembers call, so injecting the same fragment twice
    // replaces both fields with whatever the providers return then.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartFragment.navigator")
  public static void injectNavigator(ShopWareCartFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartFragment.analytics")
  public static void injectAnalytics(ShopWareCartFragment instance, Analytics analytics) {
    // Plain assignment with no check, so a null argument leaves the field null.
    instance.analytics = analytics;
  }
}
