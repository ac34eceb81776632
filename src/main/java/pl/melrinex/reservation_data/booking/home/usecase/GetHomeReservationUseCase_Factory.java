/*
 * Creates GetHomeReservationUseCase from a visit-list use case, a last-visit use case and a
 * coroutine dispatcher. create captures three providers. get resolves all three on each call and
 * passes them to newInstance, which invokes the constructor.
 */
package pl.melrinex.reservation_data.booking.home.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.reservation_data.booking.visits.usecase.GetLastVisitUseCase;
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitListUseCase;

public final class GetHomeReservationUseCase_Factory implements Factory<GetHomeReservationUseCase> {
  private final Provider<GetVisitListUseCase> getVisitListUseCaseProvider;

  private final Provider<GetLastVisitUseCase> getLastVisitUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher passed to the use case; which dispatcher arrives depends on
   * the binding in the graph, not on this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetHomeReservationUseCase_Factory(
      Provider<GetVisitListUseCase> getVisitListUseCaseProvider,
      Provider<GetLastVisitUseCase> getLastVisitUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getVisitListUseCaseProvider = getVisitListUseCaseProvider;
    this.getLastVisitUseCaseProvider = getLastVisitUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetHomeReservationUseCase get() {
    // Providers are read in the constructor's parameter order: visit list, then last visit, then
    // dispatcher.
    return newInstance(getVisitListUseCaseProvider.get(), getLastVisitUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static GetHomeReservationUseCase_Factory create(
      Provider<GetVisitListUseCase> getVisitListUseCaseProvider,
      Provider<GetLastVisitUseCase> getLastVisitUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetHomeReservationUseCase_Factory(getVisitListUseCaseProvider, getLastVisitUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the use case directly when the three dependencies are already at hand.
   */
  public static GetHomeReservationUseCase newInstance(GetVisitListUseCase getVisitListUseCase,
      GetLastVisitUseCase getLastVisitUseCase, CoroutineDispatcher ioDispatcher) {
    return new GetHomeReservationUseCase(getVisitListUseCase, getLastVisitUseCase, ioDispatcher);
  }
}
