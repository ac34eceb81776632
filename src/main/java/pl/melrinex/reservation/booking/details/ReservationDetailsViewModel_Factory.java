/*
 * Builds ReservationDetailsViewModel objects from five providers: visit lookup, visit deletion,
 * calendar-event adding, user presence and a coroutine dispatcher. create wraps the providers in a
 * factory. Each get call pulls one value from every provider and passes them in constructor order
 * to newInstance, which calls the view-model constructor. The factory holds only the five final
 * provider references, so every get yields a new view model.
 */
package pl.melrinex.reservation.booking.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.base.store.UserPresence;
import pl.melrinex.reservation_data.booking.visits.usecase.AddVisitCalendarEventUseCase;
import pl.melrinex.reservation_data.booking.visits.usecase.DeleteVisitUseCase;
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReservationDetailsViewModel_Factory implements Factory<ReservationDetailsViewModel> {
  private final Provider<GetVisitUseCase> visitByIdUseCaseProvider;

  private final Provider<DeleteVisitUseCase> deleteVisitUseCaseProvider;

  private final Provider<AddVisitCalendarEventUseCase> addToCalendarUseCaseProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Private, so create is the only way to get a factory. The providers are stored without null
  // checks, so a null one fails with a NullPointerException at the first get rather than here.
  private ReservationDetailsViewModel_Factory(
      Provider<GetVisitUseCase> visitByIdUseCaseProvider,
      Provider<DeleteVisitUseCase> deleteVisitUseCaseProvider,
      Provider<AddVisitCalendarEventUseCase> addToCalendarUseCaseProvider,
      Provider<UserPresence> userPresenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.visitByIdUseCaseProvider = visitByIdUseCaseProvider;
    this.deleteVisitUseCaseProvider = deleteVisitUseCaseProvider;
    this.addToCalendarUseCaseProvider = addToCalendarUseCaseProvider;
    this.userPresenceProvider = userPresenceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReservationDetailsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked from the visit lookup
    // through to the dispatcher. If one throws, the later ones are never called.
    return newInstance(visitByIdUseCaseProvider.get(), deleteVisitUseCaseProvider.get(), addToCalendarUseCaseProvider.get(), userPresenceProvider.get(), ioDispatcherProvider.get());
  }

  public static ReservationDetailsViewModel_Factory create(
      Provider<GetVisitUseCase> visitByIdUseCaseProvider,
      Provider<DeleteVisitUseCase> deleteVisitUseCaseProvider,
      Provider<AddVisitCalendarEventUseCase> addToCalendarUseCaseProvider,
      Provider<UserPresence> userPresenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReservationDetailsViewModel_Factory(visitByIdUseCaseProvider, deleteVisitUseCaseProvider, addToCalendarUseCaseProvider, userPresenceProvider, ioDispatcherProvider);
  }

  // Static, so a view model can be built from dependencies already at hand without a factory or
  // any providers.
  public static ReservationDetailsViewModel newInstance(GetVisitUseCase visitByIdUseCase,
      DeleteVisitUseCase deleteVisitUseCase, AddVisitCalendarEventUseCase addToCalendarUseCase,
      UserPresence userPresence, CoroutineDispatcher ioDispatcher) {
    return new ReservationDetailsViewModel(visitByIdUseCase, deleteVisitUseCase, addToCalendarUseCase, userPresence, ioDispatcher);
  }
}
