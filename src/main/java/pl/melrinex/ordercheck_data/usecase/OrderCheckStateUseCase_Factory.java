/*
 * Builds OrderCheckStateUseCase objects for Dagger from two providers, one for a
 * GetOrderHistoryDetailUseCase and one for a CoroutineDispatcher. create only stores the
 * providers, and each get resolves both and passes them to newInstance in constructor order.
 */
package pl.melrinex.ordercheck_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryDetailUseCase;

public final class OrderCheckStateUseCase_Factory implements Factory<OrderCheckStateUseCase> {
  private final Provider<GetOrderHistoryDetailUseCase> orderHistoryDetailUseCaseProvider;

  /**
   * Only the CoroutineDispatcher type appears here, so the binding that supplies this provider
   * decides which dispatcher arrives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private OrderCheckStateUseCase_Factory(
      Provider<GetOrderHistoryDetailUseCase> orderHistoryDetailUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.orderHistoryDetailUseCaseProvider = orderHistoryDetailUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OrderCheckStateUseCase get() {
    // Both providers are read on every call, so each use case receives whatever instances the
    // bindings' scopes yield at that moment.
    return newInstance(orderHistoryDetailUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static OrderCheckStateUseCase_Factory create(
      Provider<GetOrderHistoryDetailUseCase> orderHistoryDetailUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OrderCheckStateUseCase_Factory(orderHistoryDetailUseCaseProvider, ioDispatcherProvider);
  }

  public static OrderCheckStateUseCase newInstance(
      GetOrderHistoryDetailUseCase orderHistoryDetailUseCase, CoroutineDispatcher ioDispatcher) {
    return new OrderCheckStateUseCase(orderHistoryDetailUseCase, ioDispatcher);
  }
}
