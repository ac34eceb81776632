/*
 * Builds ShopWareReservationsViewModel instances from a GetBookingForLastVisitUseCase. get pulls a
 * use case from the stored provider and passes it to newInstance, which calls the view model's
 * constructor; create wraps a provider in a new factory.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.reservation_data.salon.details.usecase.GetBookingForLastVisitUseCase;

public final class ShopWareReservationsViewModel_Factory implements Factory<ShopWareReservationsViewModel> {
  private final Provider<GetBookingForLastVisitUseCase> getBookingForLastVisitUseCaseProvider;

  public ShopWareReservationsViewModel_Factory(
      Provider<GetBookingForLastVisitUseCase> getBookingForLastVisitUseCaseProvider) {
    this.getBookingForLastVisitUseCaseProvider = getBookingForLastVisitUseCaseProvider;
  }

  @Override
  public ShopWareReservationsViewModel get() {
    // Every get() returns a new view model and asks the provider again for its use case.
    return newInstance(getBookingForLastVisitUseCaseProvider.get());
  }

  public static ShopWareReservationsViewModel_Factory create(
      Provider<GetBookingForLastVisitUseCase> getBookingForLastVisitUseCaseProvider) {
    return new ShopWareReservationsViewModel_Factory(getBookingForLastVisitUseCaseProvider);
  }

  /**
   * Usable without any provider when a use case instance is already at hand.
   */
  public static ShopWareReservationsViewModel newInstance(
      GetBookingForLastVisitUseCase getBookingForLastVisitUseCase) {
    return new ShopWareReservationsViewModel(getBookingForLastVisitUseCase);
  }
}
