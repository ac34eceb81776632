/*
 * Builds a GetOrderHistoryDetailUseCase on each get(): it pulls an OrderHistoryApi from the stored
 * provider, passes it to OrderHistoryModule's provides method, and rejects a null result. create()
 * wraps a provider in a new factory, while the static provides method lets a caller pass an
 * OrderHistoryApi it already holds.
 */
package pl.melrinex.orderhistory_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.orderhistory_api.OrderHistoryApi;
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryDetailUseCase;

public final class OrderHistoryModule_ProvidesGetOrderHistoryDetailUseCaseFactory implements Factory<GetOrderHistoryDetailUseCase> {
  private final Provider<OrderHistoryApi> orderHistoryApiProvider;

  private OrderHistoryModule_ProvidesGetOrderHistoryDetailUseCaseFactory(
      Provider<OrderHistoryApi> orderHistoryApiProvider) {
    this.orderHistoryApiProvider = orderHistoryApiProvider;
  }

  @Override
  public GetOrderHistoryDetailUseCase get() {
    // The API is requested from the provider on every call; whether callers share one instance
    // depends on that provider's scope.
    return providesGetOrderHistoryDetailUseCase(orderHistoryApiProvider.get());
  }

  public static OrderHistoryModule_ProvidesGetOrderHistoryDetailUseCaseFactory create(
      Provider<OrderHistoryApi> orderHistoryApiProvider) {
    return new OrderHistoryModule_ProvidesGetOrderHistoryDetailUseCaseFactory(orderHistoryApiProvider);
  }

  public static GetOrderHistoryDetailUseCase providesGetOrderHistoryDetailUseCase(
      OrderHistoryApi orderHistoryApi) {
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.INSTANCE.providesGetOrderHistoryDetailUseCase(orderHistoryApi));
  }
}
