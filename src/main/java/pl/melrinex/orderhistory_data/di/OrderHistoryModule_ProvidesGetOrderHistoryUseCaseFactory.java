/*
 * Produces a GetOrderHistoryUseCase by way of OrderHistoryModule: each get() asks the stored
 * provider for an OrderHistoryApi and feeds it to the module's provides method. The static method
 * can also be called directly with an API in hand, skipping the provider.
 */
package pl.melrinex.orderhistory_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.orderhistory_api.OrderHistoryApi;
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryUseCase;

public final class OrderHistoryModule_ProvidesGetOrderHistoryUseCaseFactory implements Factory<GetOrderHistoryUseCase> {
  private final Provider<OrderHistoryApi> orderHistoryApiProvider;

  private OrderHistoryModule_ProvidesGetOrderHistoryUseCaseFactory(
      Provider<OrderHistoryApi> orderHistoryApiProvider) {
    this.orderHistoryApiProvider = orderHistoryApiProvider;
  }

  @Override
  public GetOrderHistoryUseCase get() {
    return providesGetOrderHistoryUseCase(orderHistoryApiProvider.get());
  }

  public static OrderHistoryModule_ProvidesGetOrderHistoryUseCaseFactory create(
      Provider<OrderHistoryApi> orderHistoryApiProvider) {
    return new OrderHistoryModule_ProvidesGetOrderHistoryUseCaseFactory(orderHistoryApiProvider);
  }

  public static GetOrderHistoryUseCase providesGetOrderHistoryUseCase(
      OrderHistoryApi orderHistoryApi) {
    // The module's return value is checked so a null use case fails immediately instead of
    // surfacing later at a call site.
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.INSTANCE.providesGetOrderHistoryUseCase(orderHistoryApi));
  }
}
