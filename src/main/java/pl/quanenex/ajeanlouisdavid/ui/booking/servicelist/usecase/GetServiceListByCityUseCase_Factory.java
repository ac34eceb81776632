/*
 * Creates a GetServiceListByCityUseCase from a services API taken from the held provider each time
 * get runs. create only stores the provider, and newInstance builds the use case directly from an
 * API already in hand.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.reservation_api.ServicesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetServiceListByCityUseCase_Factory implements Factory<GetServiceListByCityUseCase> {
  private final Provider<ServicesApi> servicesApiProvider;

  public GetServiceListByCityUseCase_Factory(Provider<ServicesApi> servicesApiProvider) {
    this.servicesApiProvider = servicesApiProvider;
  }

  @Override
  public GetServiceListByCityUseCase get() {
    // Resolves the provider on every call, so each get returns a new use case.
    return newInstance(servicesApiProvider.get());
  }

  public static GetServiceListByCityUseCase_Factory create(
      Provider<ServicesApi> servicesApiProvider) {
    return new GetServiceListByCityUseCase_Factory(servicesApiProvider);
  }

  public static GetServiceListByCityUseCase newInstance(ServicesApi servicesApi) {
    return new GetServiceListByCityUseCase(servicesApi);
  }
}
