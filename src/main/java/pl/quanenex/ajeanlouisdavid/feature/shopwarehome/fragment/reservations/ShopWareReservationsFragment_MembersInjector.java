/*
 * Assigns the analytics, navigator and userPresence fields of a ShopWareReservationsFragment.
 * Providers for the three types are stored at construction, and injectMembers obtains one instance
 * from each, analytics first, navigator second, userPresence last. Each instance is passed to a
 * static setter that writes the field directly.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.UserPresence;

public final class ShopWareReservationsFragment_MembersInjector implements MembersInjector<ShopWareReservationsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserPresence> userPresenceProvider;

  /**
   * Constructor and create share the parameter order Analytics, Navigator, UserPresence; since the
   * three types differ, passing them in another order fails to compile rather than mixing up
   * fields.
   */
  public ShopWareReservationsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserPresence> userPresenceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.userPresenceProvider = userPresenceProvider;
  }

  public static MembersInjector<ShopWareReservationsFragment> create(
      Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider,
      Provider<UserPresence> userPresenceProvider) {
    return new ShopWareReservationsFragment_MembersInjector(analyticsProvider, navigatorProvider, userPresenceProvider);
  }

  @Override
  public void injectMembers(ShopWareReservationsFragment instance) {
    // If an earlier get() throws, the later fields are not touched; for example, an exception from
    // navigatorProvider leaves analytics set and userPresence with its previous value.
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectUserPresence(instance, userPresenceProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsFragment.analytics")
  public static void injectAnalytics(ShopWareReservationsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsFragment.navigator")
  public static void injectNavigator(ShopWareReservationsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsFragment.userPresence")
  public static void injectUserPresence(ShopWareReservationsFragment instance,
      UserPresence userPresence) {
    // No null check; the argument is stored exactly as passed.
    instance.userPresence = userPresence;
  }
}
