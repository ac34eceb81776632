/*
 * Dagger factory for AddVisitCalendarEventUseCase, built from an Android Context and an
 * AppStateStore; get resolves both providers and hands them to newInstance.
 */
package pl.melrinex.reservation_data.booking.visits.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.store.AppStateStore;

public final class AddVisitCalendarEventUseCase_Factory implements Factory<AddVisitCalendarEventUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  /**
   * Private; instances are made through create, which receives the same two providers.
   */
  private AddVisitCalendarEventUseCase_Factory(Provider<Context> contextProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    this.contextProvider = contextProvider;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  /**
   * Resolves the Context first and the AppStateStore second, matching the constructor's parameter
   * order, and returns a new use case on each call.
   */
  @Override
  public AddVisitCalendarEventUseCase get() {
    return newInstance(contextProvider.get(), appStateStoreProvider.get());
  }

  public static AddVisitCalendarEventUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    return new AddVisitCalendarEventUseCase_Factory(contextProvider, appStateStoreProvider);
  }

  public static AddVisitCalendarEventUseCase newInstance(Context context,
      AppStateStore appStateStore) {
    return new AddVisitCalendarEventUseCase(context, appStateStore);
  }
}
