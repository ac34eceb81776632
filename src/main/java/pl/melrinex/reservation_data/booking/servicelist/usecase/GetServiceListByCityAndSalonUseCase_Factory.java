/*
 * Dagger factory that builds GetServiceListByCityAndSalonUseCase from three providers: a salons
 * API, a services API and a visit store. create wraps the providers, get pulls one value from
 * each, and newInstance calls the use case constructor directly with those values.
 */
package pl.melrinex.reservation_data.booking.servicelist.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.reservation_api.SalonsApi;
import pl.melrinex.reservation_api.ServicesApi;
import pl.melrinex.reservation_data.salon.details.store.VisitStore;

public final class GetServiceListByCityAndSalonUseCase_Factory implements Factory<GetServiceListByCityAndSalonUseCase> {
  private final Provider<SalonsApi> salonsApiProvider;

  private final Provider<ServicesApi> servicesApiProvider;

  private final Provider<VisitStore> visitStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private GetServiceListByCityAndSalonUseCase_Factory(Provider<SalonsApi> salonsApiProvider,
      Provider<ServicesApi> servicesApiProvider, Provider<VisitStore> visitStoreProvider) {
    this.salonsApiProvider = salonsApiProvider;
    this.servicesApiProvider = servicesApiProvider;
    this.visitStoreProvider = visitStoreProvider;
  }

  /**
   * Asks each provider for a value on every call, in constructor argument order, so each call
   * yields a new use case object.
   */
  @Override
  public GetServiceListByCityAndSalonUseCase get() {
    return newInstance(salonsApiProvider.get(), servicesApiProvider.get(), visitStoreProvider.get());
  }

  public static GetServiceListByCityAndSalonUseCase_Factory create(
      Provider<SalonsApi> salonsApiProvider, Provider<ServicesApi> servicesApiProvider,
      Provider<VisitStore> visitStoreProvider) {
    return new GetServiceListByCityAndSalonUseCase_Factory(salonsApiProvider, servicesApiProvider, visitStoreProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, with no providers involved.
   */
  public static GetServiceListByCityAndSalonUseCase newInstance(SalonsApi salonsApi,
      ServicesApi servicesApi, VisitStore visitStore) {
    return new GetServiceListByCityAndSalonUseCase(salonsApi, servicesApi, visitStore);
  }
}
