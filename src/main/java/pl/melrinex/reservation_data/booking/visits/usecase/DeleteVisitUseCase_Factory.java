/*
 * Dagger factory for DeleteVisitUseCase, which has the widest set of dependencies here: visits
 * API, user presence store, visit store, analytics, a DeleteVisitCalendarEventUseCase and a
 * coroutine dispatcher. The calendar-event use case is the type
 * DeleteVisitCalendarEventUseCase_Factory produces, so building this use case also pulls in a
 * Context-based object. create stores six providers, get resolves them, and newInstance calls the
 * constructor.
 */
package pl.melrinex.reservation_data.booking.visits.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.store.UserPresence;
import pl.melrinex.reservation_api.VisitsApi;
import pl.melrinex.reservation_data.salon.details.store.VisitStore;

public final class DeleteVisitUseCase_Factory implements Factory<DeleteVisitUseCase> {
  private final Provider<VisitsApi> visitsApiProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<VisitStore> visitStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Provides another use case rather than a plain service, so each resolution builds that nested
   * dependency in whatever way its provider dictates.
   */
  private final Provider<DeleteVisitCalendarEventUseCase> deleteVisitCalendarEventUseCaseProvider;

  /**
   * Supplies the dispatcher passed as the constructor's last argument; which dispatcher it is
   * depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DeleteVisitUseCase_Factory(Provider<VisitsApi> visitsApiProvider,
      Provider<UserPresence> userPresenceProvider, Provider<VisitStore> visitStoreProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeleteVisitCalendarEventUseCase> deleteVisitCalendarEventUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.visitsApiProvider = visitsApiProvider;
    this.userPresenceProvider = userPresenceProvider;
    this.visitStoreProvider = visitStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.deleteVisitCalendarEventUseCaseProvider = deleteVisitCalendarEventUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves all six providers in constructor order on every call, so each call returns a new
   * DeleteVisitUseCase.
   */
  @Override
  public DeleteVisitUseCase get() {
    return newInstance(visitsApiProvider.get(), userPresenceProvider.get(), visitStoreProvider.get(), analyticsProvider.get(), deleteVisitCalendarEventUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static DeleteVisitUseCase_Factory create(Provider<VisitsApi> visitsApiProvider,
      Provider<UserPresence> userPresenceProvider, Provider<VisitStore> visitStoreProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeleteVisitCalendarEventUseCase> deleteVisitCalendarEventUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeleteVisitUseCase_Factory(visitsApiProvider, userPresenceProvider, visitStoreProvider, analyticsProvider, deleteVisitCalendarEventUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Used by get, and also usable directly when all six dependencies are already in hand.
   */
  public static DeleteVisitUseCase newInstance(VisitsApi visitsApi, UserPresence userPresence,
      VisitStore visitStore, Analytics analytics,
      DeleteVisitCalendarEventUseCase deleteVisitCalendarEventUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new DeleteVisitUseCase(visitsApi, userPresence, visitStore, analytics, deleteVisitCalendarEventUseCase, ioDispatcher);
  }
}
