/*
 * Builds HomeReservationViewModel objects from six providers: home-reservation lookup, visit
 * deletion, calendar-event adding, user presence, an outside navigator and analytics. create
 * stores the providers. Each get takes one value from every provider and passes them in
 * constructor order to newInstance, which calls the view-model constructor directly. Only the six
 * final provider references are kept, so each get returns a new view model. Whether the
 * dependencies inside it are shared depends on what the providers return.
 */
package pl.melrinex.reservation.booking.home.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.base.store.UserPresence;
import pl.melrinex.reservation_data.booking.home.usecase.GetHomeReservationUseCase;
import pl.melrinex.reservation_data.booking.visits.usecase.AddVisitCalendarEventUseCase;
import pl.melrinex.reservation_data.booking.visits.usecase.DeleteVisitUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeReservationViewModel_Factory implements Factory<HomeReservationViewModel> {
  // One provider per constructor parameter, held in the same order that newInstance takes them.
  private final Provider<GetHomeReservationUseCase> getHomeReservationUseCaseProvider;

  private final Provider<DeleteVisitUseCase> deleteVisitUseCaseProvider;

  private final Provider<AddVisitCalendarEventUseCase> addToCalendarUseCaseProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  // Private, so create is the only way to get a factory. No null checks are made, so a null
  // provider surfaces as a NullPointerException at the first get.
  private HomeReservationViewModel_Factory(
      Provider<GetHomeReservationUseCase> getHomeReservationUseCaseProvider,
      Provider<DeleteVisitUseCase> deleteVisitUseCaseProvider,
      Provider<AddVisitCalendarEventUseCase> addToCalendarUseCaseProvider,
      Provider<UserPresence> userPresenceProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider, Provider<Analytics> analyticsProvider) {
    this.getHomeReservationUseCaseProvider = getHomeReservationUseCaseProvider;
    this.deleteVisitUseCaseProvider = deleteVisitUseCaseProvider;
    this.addToCalendarUseCaseProvider = addToCalendarUseCaseProvider;
    this.userPresenceProvider = userPresenceProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HomeReservationViewModel get() {
    // Arguments are evaluated left to right, so the home-reservation lookup is requested first and
    // analytics last. An exception from any provider stops construction before the later providers
    // run.
    return newInstance(getHomeReservationUseCaseProvider.get(), deleteVisitUseCaseProvider.get(), addToCalendarUseCaseProvider.get(), userPresenceProvider.get(), outsideNavigatorProvider.get(), analyticsProvider.get());
  }

  public static HomeReservationViewModel_Factory create(
      Provider<GetHomeReservationUseCase> getHomeReservationUseCaseProvider,
      Provider<DeleteVisitUseCase> deleteVisitUseCaseProvider,
      Provider<AddVisitCalendarEventUseCase> addToCalendarUseCaseProvider,
      Provider<UserPresence> userPresenceProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider, Provider<Analytics> analyticsProvider) {
    return new HomeReservationViewModel_Factory(getHomeReservationUseCaseProvider, deleteVisitUseCaseProvider, addToCalendarUseCaseProvider, userPresenceProvider, outsideNavigatorProvider, analyticsProvider);
  }

  // Static, so the view model can be built from ready dependencies without a factory instance.
  public static HomeReservationViewModel newInstance(
      GetHomeReservationUseCase getHomeReservationUseCase,
      DeleteVisitUseCase deleteVisitUseCase, AddVisitCalendarEventUseCase addToCalendarUseCase,
      UserPresence userPresence, OutsideNavigator outsideNavigator, Analytics analytics) {
    return new HomeReservationViewModel(getHomeReservationUseCase, deleteVisitUseCase, addToCalendarUseCase, userPresence, outsideNavigator, analytics);
  }
}
