/*
 * Dagger factory for GetServiceListByCityUseCase, which needs a services API and a visit store;
 * create stores the two providers, and get resolves both and passes them to newInstance.
 */
package pl.melrinex.reservation_data.booking.servicelist.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.reservation_api.ServicesApi;
import pl.melrinex.reservation_data.salon.details.store.VisitStore;

public final class GetServiceListByCityUseCase_Factory implements Factory<GetServiceListByCityUseCase> {
  private final Provider<ServicesApi> servicesApiProvider;

  private final Provider<VisitStore> visitStoreProvider;

  private GetServiceListByCityUseCase_Factory(Provider<ServicesApi> servicesApiProvider,
      Provider<VisitStore> visitStoreProvider) {
    this.servicesApiProvider = servicesApiProvider;
    this.visitStoreProvider = visitStoreProvider;
  }

  /**
   * Each call resolves both providers again and constructs a fresh use case.
   */
  @Override
  public GetServiceListByCityUseCase get() {
    return newInstance(servicesApiProvider.get(), visitStoreProvider.get());
  }

  public static GetServiceListByCityUseCase_Factory create(Provider<ServicesApi> servicesApiProvider,
      Provider<VisitStore> visitStoreProvider) {
    return new GetServiceListByCityUseCase_Factory(servicesApiProvider, visitStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static GetServiceListByCityUseCase newInstance(ServicesApi servicesApi,
      VisitStore visitStore) {
    return new GetServiceListByCityUseCase(servicesApi, visitStore);
  }
}
