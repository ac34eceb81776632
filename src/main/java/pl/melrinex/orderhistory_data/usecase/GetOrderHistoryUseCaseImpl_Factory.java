/*
 * Builds GetOrderHistoryUseCaseImpl by calling its constructor directly rather than a module
 * method, taking the OrderHistoryApi from a provider on each get(), so each call yields a new
 * object.
 */
package pl.melrinex.orderhistory_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.orderhistory_api.OrderHistoryApi;

public final class GetOrderHistoryUseCaseImpl_Factory implements Factory<GetOrderHistoryUseCaseImpl> {
  private final Provider<OrderHistoryApi> orderHistoryApiProvider;

  private GetOrderHistoryUseCaseImpl_Factory(Provider<OrderHistoryApi> orderHistoryApiProvider) {
    this.orderHistoryApiProvider = orderHistoryApiProvider;
  }

  @Override
  public GetOrderHistoryUseCaseImpl get() {
    return newInstance(orderHistoryApiProvider.get());
  }

  public static GetOrderHistoryUseCaseImpl_Factory create(
      Provider<OrderHistoryApi> orderHistoryApiProvider) {
    return new GetOrderHistoryUseCaseImpl_Factory(orderHistoryApiProvider);
  }

  /**
   * No null check is needed because a constructor cannot return null.
   */
  public static GetOrderHistoryUseCaseImpl newInstance(OrderHistoryApi orderHistoryApi) {
    return new GetOrderHistoryUseCaseImpl(orderHistoryApi);
  }
}
