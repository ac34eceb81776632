/*
 * Fills four fields of a booking confirmation activity from providers when Dagger runs member
 * injection. injectMembers first sets the analytics field handled by JldActivity_MembersInjector,
 * then the navigator, the app state store and this activity's own analytics field. Two separate
 * Analytics providers feed these, so the two analytics fields can end up with different objects.
 * The static setters let other code set a single field with an instance it already has.
 */
package pl.melrinex.reservation.booking.confirmation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.AppStateStore;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class BookingConfirmationActivity_MembersInjector implements MembersInjector<BookingConfirmationActivity> {
  /**
   * Feeds the analytics field written through JldActivity_MembersInjector, kept apart from
   * analyticsProvider below.
   */
  private final Provider<Analytics> screenAnalyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  /**
   * A second Analytics source, used only for this activity's own analytics field.
   */
  private final Provider<Analytics> analyticsProvider;

  public BookingConfirmationActivity_MembersInjector(Provider<Analytics> screenAnalyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<AppStateStore> appStateStoreProvider,
      Provider<Analytics> analyticsProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BookingConfirmationActivity> create(
      Provider<Analytics> screenAnalyticsProvider, Provider<Navigator> navigatorProvider,
      Provider<AppStateStore> appStateStoreProvider, Provider<Analytics> analyticsProvider) {
    return new BookingConfirmationActivity_MembersInjector(screenAnalyticsProvider, navigatorProvider, appStateStoreProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BookingConfirmationActivity instance) {
    // The inherited field is set before this class's own fields, following Dagger's rule of
    // injecting supertype members first.
    JldActivity_MembersInjector.injectAnalytics(instance, screenAnalyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppStateStore(instance, appStateStoreProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.melrinex.reservation.booking.confirmation.BookingConfirmationActivity.navigator")
  public static void injectNavigator(BookingConfirmationActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.melrinex.reservation.booking.confirmation.BookingConfirmationActivity.appStateStore")
  public static void injectAppStateStore(BookingConfirmationActivity instance,
      AppStateStore appStateStore) {
    instance.appStateStore = appStateStore;
  }

  @InjectedFieldSignature("pl.melrinex.reservation.booking.confirmation.BookingConfirmationActivity.analytics")
  public static void injectAnalytics(BookingConfirmationActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
