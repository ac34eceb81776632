/*
 * Creates HomeShoppingMenuViewModel objects for Dagger from seven dependencies: a shopping menu
 * use case, a favorite-flip use case, a counter use case, a product API, a navigator, a coroutine
 * dispatcher and a SavedStateHandle. create() captures one provider per dependency. get() reads
 * each provider and passes the results to newInstance(), which calls the view model's constructor
 * in the same argument order. The factory keeps no state beyond its seven final provider fields.
 */
package pl.melrinex.shopping_ui.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.cache.usecase.CounterUseCase;
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase;
import pl.melrinex.product_api.ProductApi;
import pl.melrinex.shopping_data.usecase.ShoppingMenuUseCase;

public final class HomeShoppingMenuViewModel_Factory implements Factory<HomeShoppingMenuViewModel> {
  private final Provider<ShoppingMenuUseCase> shoppingMenuUseCaseProvider;

  private final Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider;

  private final Provider<CounterUseCase> counterUseCaseProvider;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  /**
   * Only the CoroutineDispatcher type appears here, so which dispatcher this yields depends on the
   * binding behind the provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * This provider is read on every get() like the others, so each new view model receives whatever
   * handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so instances come only from create(), which passes the providers
   * through unchanged.
   */
  private HomeShoppingMenuViewModel_Factory(
      Provider<ShoppingMenuUseCase> shoppingMenuUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<CounterUseCase> counterUseCaseProvider,
      Provider<ProductApi> productApiProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.shoppingMenuUseCaseProvider = shoppingMenuUseCaseProvider;
    this.flipProductFavoriteUseCaseProvider = flipProductFavoriteUseCaseProvider;
    this.counterUseCaseProvider = counterUseCaseProvider;
    this.productApiProvider = productApiProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeShoppingMenuViewModel get() {
    // Arguments are evaluated left to right, so the menu use case provider is called first and the
    // SavedStateHandle provider last. If any provider throws, the later ones are not called and no
    // view model is built.
    return newInstance(shoppingMenuUseCaseProvider.get(), flipProductFavoriteUseCaseProvider.get(), counterUseCaseProvider.get(), productApiProvider.get(), outsideNavigatorProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeShoppingMenuViewModel_Factory create(
      Provider<ShoppingMenuUseCase> shoppingMenuUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<CounterUseCase> counterUseCaseProvider,
      Provider<ProductApi> productApiProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeShoppingMenuViewModel_Factory(shoppingMenuUseCaseProvider, flipProductFavoriteUseCaseProvider, counterUseCaseProvider, productApiProvider, outsideNavigatorProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers entirely.
   */
  public static HomeShoppingMenuViewModel newInstance(ShoppingMenuUseCase shoppingMenuUseCase,
      FlipProductFavoriteUseCase flipProductFavoriteUseCase, CounterUseCase counterUseCase,
      ProductApi productApi, OutsideNavigator outsideNavigator, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new HomeShoppingMenuViewModel(shoppingMenuUseCase, flipProductFavoriteUseCase, counterUseCase, productApi, outsideNavigator, ioDispatcher, savedStateHandle);
  }
}
