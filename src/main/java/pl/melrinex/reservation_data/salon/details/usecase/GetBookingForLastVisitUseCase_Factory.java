/*
 * Builds GetBookingForLastVisitUseCase from the services and salons API clients. get reads both
 * providers and passes the services client first, then the salons client, to newInstance, which
 * calls the constructor. create is the static way to build the factory from the two providers.
 */
package pl.melrinex.reservation_data.salon.details.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.reservation_api.SalonsApi;
import pl.melrinex.reservation_api.ServicesApi;

public final class GetBookingForLastVisitUseCase_Factory implements Factory<GetBookingForLastVisitUseCase> {
  private final Provider<ServicesApi> servicesApiProvider;

  private final Provider<SalonsApi> salonsApiProvider;

  public GetBookingForLastVisitUseCase_Factory(Provider<ServicesApi> servicesApiProvider,
      Provider<SalonsApi> salonsApiProvider) {
    this.servicesApiProvider = servicesApiProvider;
    this.salonsApiProvider = salonsApiProvider;
  }

  @Override
  public GetBookingForLastVisitUseCase get() {
    // Both APIs are fetched on each call, so the factory holds no client instances, and each use
    // case gets whatever the bindings return at that moment.
    return newInstance(servicesApiProvider.get(), salonsApiProvider.get());
  }

  public static GetBookingForLastVisitUseCase_Factory create(
      Provider<ServicesApi> servicesApiProvider, Provider<SalonsApi> salonsApiProvider) {
    return new GetBookingForLastVisitUseCase_Factory(servicesApiProvider, salonsApiProvider);
  }

  public static GetBookingForLastVisitUseCase newInstance(ServicesApi servicesApi,
      SalonsApi salonsApi) {
    return new GetBookingForLastVisitUseCase(servicesApi, salonsApi);
  }
}
