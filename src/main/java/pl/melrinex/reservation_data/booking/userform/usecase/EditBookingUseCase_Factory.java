/*
 * Dagger factory for EditBookingUseCase, taking the same four dependencies as
 * CreateBookingUseCase_Factory in the same order: visits API, visit store, user presence store and
 * DiscrepancyLogger. create captures the providers, get resolves them, and newInstance runs the
 * constructor.
 */
package pl.melrinex.reservation_data.booking.userform.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.store.UserPresence;
import pl.melrinex.reservation_api.VisitsApi;
import pl.melrinex.reservation_data.salon.details.store.VisitStore;

public final class EditBookingUseCase_Factory implements Factory<EditBookingUseCase> {
  private final Provider<VisitsApi> visitsApiProvider;

  private final Provider<VisitStore> visitStoreProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<DiscrepancyLogger> discrepancyLoggerProvider;

  /**
   * Only reachable through create; the provider fields are final and set here once.
   */
  private EditBookingUseCase_Factory(Provider<VisitsApi> visitsApiProvider,
      Provider<VisitStore> visitStoreProvider, Provider<UserPresence> userPresenceProvider,
      Provider<DiscrepancyLogger> discrepancyLoggerProvider) {
    this.visitsApiProvider = visitsApiProvider;
    this.visitStoreProvider = visitStoreProvider;
    this.userPresenceProvider = userPresenceProvider;
    this.discrepancyLoggerProvider = discrepancyLoggerProvider;
  }

  /**
   * Calls get on each provider in constructor order every time, returning a new EditBookingUseCase
   * per call.
   */
  @Override
  public EditBookingUseCase get() {
    return newInstance(visitsApiProvider.get(), visitStoreProvider.get(), userPresenceProvider.get(), discrepancyLoggerProvider.get());
  }

  public static EditBookingUseCase_Factory create(Provider<VisitsApi> visitsApiProvider,
      Provider<VisitStore> visitStoreProvider, Provider<UserPresence> userPresenceProvider,
      Provider<DiscrepancyLogger> discrepancyLoggerProvider) {
    return new EditBookingUseCase_Factory(visitsApiProvider, visitStoreProvider, userPresenceProvider, discrepancyLoggerProvider);
  }

  /**
   * Lets callers build the use case from values they already hold, skipping the providers.
   */
  public static EditBookingUseCase newInstance(VisitsApi visitsApi, VisitStore visitStore,
      UserPresence userPresence, DiscrepancyLogger discrepancyLogger) {
    return new EditBookingUseCase(visitsApi, visitStore, userPresence, discrepancyLogger);
  }
}
