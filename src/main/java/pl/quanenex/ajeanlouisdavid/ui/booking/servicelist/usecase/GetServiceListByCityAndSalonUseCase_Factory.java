/*
 * Creates a GetServiceListByCityAndSalonUseCase from a salons API and a services API, each taken
 * from its own provider when get runs. create only stores the providers. newInstance calls the
 * constructor with the salons API first and the services API second, so each get returns a new use
 * case.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.reservation_api.SalonsApi;
import pl.melrinex.reservation_api.ServicesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetServiceListByCityAndSalonUseCase_Factory implements Factory<GetServiceListByCityAndSalonUseCase> {
  private final Provider<SalonsApi> salonsApiProvider;

  private final Provider<ServicesApi> servicesApiProvider;

  public GetServiceListByCityAndSalonUseCase_Factory(Provider<SalonsApi> salonsApiProvider,
      Provider<ServicesApi> servicesApiProvider) {
    this.salonsApiProvider = salonsApiProvider;
    this.servicesApiProvider = servicesApiProvider;
  }

  @Override
  public GetServiceListByCityAndSalonUseCase get() {
    // Asks both providers on every call; any sharing of the APIs across use cases comes from the
    // providers' scope, not from this factory.
    return newInstance(salonsApiProvider.get(), servicesApiProvider.get());
  }

  public static GetServiceListByCityAndSalonUseCase_Factory create(
      Provider<SalonsApi> salonsApiProvider, Provider<ServicesApi> servicesApiProvider) {
    return new GetServiceListByCityAndSalonUseCase_Factory(salonsApiProvider, servicesApiProvider);
  }

  public static GetServiceListByCityAndSalonUseCase newInstance(SalonsApi salonsApi,
      ServicesApi servicesApi) {
    return new GetServiceListByCityAndSalonUseCase(salonsApi, servicesApi);
  }
}
