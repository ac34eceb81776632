/*
 * Dagger factory for EditVisitNoteUseCase, which takes a visits API and a coroutine dispatcher;
 * create keeps both providers, get resolves them, and newInstance builds the use case.
 */
package pl.melrinex.reservation_data.booking.visits.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.reservation_api.VisitsApi;

public final class EditVisitNoteUseCase_Factory implements Factory<EditVisitNoteUseCase> {
  private final Provider<VisitsApi> visitsApiProvider;

  /**
   * Provides the dispatcher the use case receives as ioDispatcher; the concrete dispatcher is
   * decided by whoever supplies this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private EditVisitNoteUseCase_Factory(Provider<VisitsApi> visitsApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.visitsApiProvider = visitsApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Returns a fresh use case on each call.
   */
  @Override
  public EditVisitNoteUseCase get() {
    return newInstance(visitsApiProvider.get(), ioDispatcherProvider.get());
  }

  public static EditVisitNoteUseCase_Factory create(Provider<VisitsApi> visitsApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EditVisitNoteUseCase_Factory(visitsApiProvider, ioDispatcherProvider);
  }

  public static EditVisitNoteUseCase newInstance(VisitsApi visitsApi,
      CoroutineDispatcher ioDispatcher) {
    return new EditVisitNoteUseCase(visitsApi, ioDispatcher);
  }
}
