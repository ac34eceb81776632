/*
 * Builds a BookingServiceListViewModel from two use cases: one lists services by city and one by
 * city and salon. Each use case comes from its own provider. get resolves both providers on every
 * call and hands the results to newInstance, which calls the constructor, so each get returns a
 * new view model. create only stores the providers, and nothing is resolved until get runs.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.usecase.GetServiceListByCityAndSalonUseCase;
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.usecase.GetServiceListByCityUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingServiceListViewModel_Factory implements Factory<BookingServiceListViewModel> {
  // Holds providers rather than values, so each use case is resolved at get time, not at
  // construction.
  private final Provider<GetServiceListByCityUseCase> getServiceListByCityUseCaseProvider;

  private final Provider<GetServiceListByCityAndSalonUseCase> getServiceListByCityAndSalonUseCaseProvider;

  public BookingServiceListViewModel_Factory(
      Provider<GetServiceListByCityUseCase> getServiceListByCityUseCaseProvider,
      Provider<GetServiceListByCityAndSalonUseCase> getServiceListByCityAndSalonUseCaseProvider) {
    this.getServiceListByCityUseCaseProvider = getServiceListByCityUseCaseProvider;
    this.getServiceListByCityAndSalonUseCaseProvider = getServiceListByCityAndSalonUseCaseProvider;
  }

  @Override
  public BookingServiceListViewModel get() {
    // Argument order must match the constructor: the city use case first, then the city-and-salon
    // use case.
    return newInstance(getServiceListByCityUseCaseProvider.get(), getServiceListByCityAndSalonUseCaseProvider.get());
  }

  public static BookingServiceListViewModel_Factory create(
      Provider<GetServiceListByCityUseCase> getServiceListByCityUseCaseProvider,
      Provider<GetServiceListByCityAndSalonUseCase> getServiceListByCityAndSalonUseCaseProvider) {
    return new BookingServiceListViewModel_Factory(getServiceListByCityUseCaseProvider, getServiceListByCityAndSalonUseCaseProvider);
  }

  // Constructs directly from use cases already in hand and skips the providers.
  public static BookingServiceListViewModel newInstance(
      GetServiceListByCityUseCase getServiceListByCityUseCase,
      GetServiceListByCityAndSalonUseCase getServiceListByCityAndSalonUseCase) {
    return new BookingServiceListViewModel(getServiceListByCityUseCase, getServiceListByCityAndSalonUseCase);
  }
}
