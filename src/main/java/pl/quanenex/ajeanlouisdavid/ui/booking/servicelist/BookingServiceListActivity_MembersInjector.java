/*
 * Fills the analytics field of a BookingServiceListActivity with an instance taken from the held
 * provider. create wraps a provider in a new injector, and injectMembers asks that provider for a
 * value on each call.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist;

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
public final class BookingServiceListActivity_MembersInjector implements MembersInjector<BookingServiceListActivity> {
  private final Provider<Analytics> analyticsProvider;

  public BookingServiceListActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BookingServiceListActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new BookingServiceListActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(BookingServiceListActivity instance) {
    // Calls get() on the provider each time, so whether activities share one Analytics depends on
    // the provider's scope.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.BookingServiceListActivity.analytics")
  public static void injectAnalytics(BookingServiceListActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
