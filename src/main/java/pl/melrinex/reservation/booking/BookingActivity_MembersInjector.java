/*
 * Fills four fields of a BookingActivity from four providers. Each injectMembers call fetches one
 * value from every provider. It passes analytics and navigator to JldActivity_MembersInjector's
 * static setters. It assigns appStateStore and userPresence through this class's own static
 * setters. Instances come only from create, because the constructor is private.
 */
package pl.melrinex.reservation.booking;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.AppStateStore;
import pl.melrinex.base.store.UserPresence;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class BookingActivity_MembersInjector implements MembersInjector<BookingActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private BookingActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<AppStateStore> appStateStoreProvider,
      Provider<UserPresence> userPresenceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.userPresenceProvider = userPresenceProvider;
  }

  @Override
  public void injectMembers(BookingActivity instance) {
    // Each provider's get runs exactly once per injectMembers call, in this order, so a provider
    // that throws stops the later fields from being set.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectAppStateStore(instance, appStateStoreProvider.get());
    injectUserPresence(instance, userPresenceProvider.get());
  }

  public static MembersInjector<BookingActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<AppStateStore> appStateStoreProvider,
      Provider<UserPresence> userPresenceProvider) {
    return new BookingActivity_MembersInjector(analyticsProvider, navigatorProvider, appStateStoreProvider, userPresenceProvider);
  }

  /**
   * The annotation names the target field. The plain assignment below compiles only while that
   * field is accessible from this package.
   */
  @InjectedFieldSignature("pl.melrinex.reservation.booking.BookingActivity.appStateStore")
  public static void injectAppStateStore(BookingActivity instance, AppStateStore appStateStore) {
    instance.appStateStore = appStateStore;
  }

  /**
   * Works the same way for userPresence: the value, even null, is stored with no check here.
   */
  @InjectedFieldSignature("pl.melrinex.reservation.booking.BookingActivity.userPresence")
  public static void injectUserPresence(BookingActivity instance, UserPresence userPresence) {
    instance.userPresence = userPresence;
  }
}
