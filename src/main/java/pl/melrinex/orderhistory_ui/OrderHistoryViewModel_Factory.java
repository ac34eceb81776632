/*
 * Creates OrderHistoryViewModel instances from four providers: the order history use case, the
 * order detail use case, the cart-modifying use case and a coroutine dispatcher. create() stores
 * the providers once; each get() asks every provider for a value and builds a new view model, so
 * nothing is cached between calls. newInstance lets a caller that already holds the four values
 * skip the providers.
 */
package pl.melrinex.orderhistory_ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.cart_data.usecase.ModifyCartUseCase;
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryDetailUseCase;
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryUseCase;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;

  private final Provider<GetOrderHistoryDetailUseCase> getOrderHistoryDetailUseCaseProvider;

  private final Provider<ModifyCartUseCase> modifyCartUseCaseProvider;

  /**
   * Supplies the dispatcher passed as the view model's ioDispatcher argument; which dispatcher it
   * is depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private OrderHistoryViewModel_Factory(
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider,
      Provider<GetOrderHistoryDetailUseCase> getOrderHistoryDetailUseCaseProvider,
      Provider<ModifyCartUseCase> modifyCartUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getOrderHistoryUseCaseProvider = getOrderHistoryUseCaseProvider;
    this.getOrderHistoryDetailUseCaseProvider = getOrderHistoryDetailUseCaseProvider;
    this.modifyCartUseCaseProvider = modifyCartUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Provider calls run left to right, so the four dependencies are resolved in the constructor's
    // parameter order before the view model is built.
    return newInstance(getOrderHistoryUseCaseProvider.get(), getOrderHistoryDetailUseCaseProvider.get(), modifyCartUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider,
      Provider<GetOrderHistoryDetailUseCase> getOrderHistoryDetailUseCaseProvider,
      Provider<ModifyCartUseCase> modifyCartUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OrderHistoryViewModel_Factory(getOrderHistoryUseCaseProvider, getOrderHistoryDetailUseCaseProvider, modifyCartUseCaseProvider, ioDispatcherProvider);
  }

  public static OrderHistoryViewModel newInstance(GetOrderHistoryUseCase getOrderHistoryUseCase,
      GetOrderHistoryDetailUseCase getOrderHistoryDetailUseCase,
      ModifyCartUseCase modifyCartUseCase, CoroutineDispatcher ioDispatcher) {
    // No null check is needed, since the value comes straight from a constructor.
    return new OrderHistoryViewModel(getOrderHistoryUseCase, getOrderHistoryDetailUseCase, modifyCartUseCase, ioDispatcher);
  }
}
