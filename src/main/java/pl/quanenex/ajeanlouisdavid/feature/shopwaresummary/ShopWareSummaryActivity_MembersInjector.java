/*
 * Fills a ShopWareSummaryActivity's navigator field from a Navigator provider, either through
 * injectMembers or by calling the static setter directly when a Navigator is already in hand.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

public final class ShopWareSummaryActivity_MembersInjector implements MembersInjector<ShopWareSummaryActivity> {
  /**
   * Stored unresolved; get() runs on every injectMembers call, so whether activities share a
   * Navigator depends on the provider's own scoping.
   */
  private final Provider<Navigator> navigatorProvider;

  public ShopWareSummaryActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ShopWareSummaryActivity> create(
      Provider<Navigator> navigatorProvider) {
    return new ShopWareSummaryActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ShopWareSummaryActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so navigator on the activity must stay non-private and reachable
   * from this package.
   */
  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity.navigator")
  public static void injectNavigator(ShopWareSummaryActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
