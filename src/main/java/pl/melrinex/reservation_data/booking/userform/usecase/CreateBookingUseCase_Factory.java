/*
 * Dagger factory that assembles CreateBookingUseCase from a visits API, a visit store, a user
 * presence store and a DiscrepancyLogger, the type DiscrepancyLogger_Factory produces. create
 * keeps the four providers; get resolves them in constructor order and forwards the values to
 * newInstance.
 */
package pl.melrinex.reservation_data.booking.userform.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.store.UserPresence;
import pl.melrinex.reservation_api.VisitsApi;
import pl.melrinex.reservation_data.salon.details.store.VisitStore;

public final class CreateBookingUseCase_Factory implements Factory<CreateBookingUseCase> {
  private final Provider<VisitsApi> visitsApiProvider;

  private final Provider<VisitStore> visitStoreProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<DiscrepancyLogger> discrepancyLoggerProvider;

  /**
   * Private constructor; create is the only entry point, so the four provider fields are set once
   * and never change.
   */
  private CreateBookingUseCase_Factory(Provider<VisitsApi> visitsApiProvider,
      Provider<VisitStore> visitStoreProvider, Provider<UserPresence> userPresenceProvider,
      Provider<DiscrepancyLogger> discrepancyLoggerProvider) {
    this.visitsApiProvider = visitsApiProvider;
    this.visitStoreProvider = visitStoreProvider;
    this.userPresenceProvider = userPresenceProvider;
    this.discrepancyLoggerProvider = discrepancyLoggerProvider;
  }

  /**
   * Resolves all four providers each time it runs, so every call returns a separate
   * CreateBookingUseCase; whether the dependencies inside are shared depends on how those
   * providers are scoped.
   */
  @Override
  public CreateBookingUseCase get() {
    return newInstance(visitsApiProvider.get(), visitStoreProvider.get(), userPresenceProvider.get(), discrepancyLoggerProvider.get());
  }

  public static CreateBookingUseCase_Factory create(Provider<VisitsApi> visitsApiProvider,
      Provider<VisitStore> visitStoreProvider, Provider<UserPresence> userPresenceProvider,
      Provider<DiscrepancyLogger> discrepancyLoggerProvider) {
    return new CreateBookingUseCase_Factory(visitsApiProvider, visitStoreProvider, userPresenceProvider, discrepancyLoggerProvider);
  }

  public static CreateBookingUseCase newInstance(VisitsApi visitsApi, VisitStore visitStore,
      UserPresence userPresence, DiscrepancyLogger discrepancyLogger) {
    return new CreateBookingUseCase(visitsApi, visitStore, userPresence, discrepancyLogger);
  }
}
