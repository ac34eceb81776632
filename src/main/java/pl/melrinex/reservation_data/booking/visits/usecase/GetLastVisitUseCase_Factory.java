/*
 * Dagger factory for GetLastVisitUseCase, wired from a user presence store, the visit store, a
 * visits API and a coroutine dispatcher. create keeps the four providers, get resolves them, and
 * newInstance calls the constructor with them.
 */
package pl.melrinex.reservation_data.booking.visits.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.base.store.UserPresence;
import pl.melrinex.reservation_api.VisitsApi;
import pl.melrinex.reservation_data.salon.details.store.VisitStore;

public final class GetLastVisitUseCase_Factory implements Factory<GetLastVisitUseCase> {
  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<VisitStore> visitStoreProvider;

  private final Provider<VisitsApi> visitsApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Parameter order here puts user presence first and the visits API third, unlike the other visit
   * factories, and get and newInstance carry that order unchanged.
   */
  private GetLastVisitUseCase_Factory(Provider<UserPresence> userPresenceProvider,
      Provider<VisitStore> visitStoreProvider, Provider<VisitsApi> visitsApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userPresenceProvider = userPresenceProvider;
    this.visitStoreProvider = visitStoreProvider;
    this.visitsApiProvider = visitsApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the four providers afresh on each call and returns a new GetLastVisitUseCase.
   */
  @Override
  public GetLastVisitUseCase get() {
    return newInstance(userPresenceProvider.get(), visitStoreProvider.get(), visitsApiProvider.get(), ioDispatcherProvider.get());
  }

  public static GetLastVisitUseCase_Factory create(Provider<UserPresence> userPresenceProvider,
      Provider<VisitStore> visitStoreProvider, Provider<VisitsApi> visitsApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetLastVisitUseCase_Factory(userPresenceProvider, visitStoreProvider, visitsApiProvider, ioDispatcherProvider);
  }

  /**
   * All four parameter types differ, so misordered arguments are a type error.
   */
  public static GetLastVisitUseCase newInstance(UserPresence userPresence, VisitStore visitStore,
      VisitsApi visitsApi, CoroutineDispatcher ioDispatcher) {
    return new GetLastVisitUseCase(userPresence, visitStore, visitsApi, ioDispatcher);
  }
}
