/*
 * Supplies CartViewModel objects for Dagger from six providers: use cases that get and modify the
 * cart, flip a product's favourite flag, verify checkout and remove a gift card, plus a
 * CoroutineDispatcher. create captures the providers without resolving them. Each get() resolves
 * all six in constructor order and passes them to newInstance, the one place that calls the
 * CartViewModel constructor. The fields hold interface types such as GetCartUseCase, so the
 * concrete implementations are whatever the component binds to those types.
 */
package pl.melrinex.cart_ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.cart_data.usecase.GetCartUseCase;
import pl.melrinex.cart_data.usecase.ModifyCartUseCase;
import pl.melrinex.cart_data.usecase.RemoveGiftCartUseCase;
import pl.melrinex.cart_data.usecase.VerifyCheckoutUseCase;
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<ModifyCartUseCase> modifyCartUseCaseProvider;

  private final Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider;

  private final Provider<VerifyCheckoutUseCase> verifyCheckoutUseCaseProvider;

  private final Provider<RemoveGiftCartUseCase> removeGiftCartUseCaseProvider;

  /**
   * Held as a provider like the use cases, so the dispatcher too is looked up only when get()
   * builds a view model.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CartViewModel_Factory(Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ModifyCartUseCase> modifyCartUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<VerifyCheckoutUseCase> verifyCheckoutUseCaseProvider,
      Provider<RemoveGiftCartUseCase> removeGiftCartUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.modifyCartUseCaseProvider = modifyCartUseCaseProvider;
    this.flipProductFavoriteUseCaseProvider = flipProductFavoriteUseCaseProvider;
    this.verifyCheckoutUseCaseProvider = verifyCheckoutUseCaseProvider;
    this.removeGiftCartUseCaseProvider = removeGiftCartUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CartViewModel get() {
    // Every provider is read on each call, in parameter order; if one throws, the remaining ones
    // are not read and no view model is built.
    return newInstance(getCartUseCaseProvider.get(), modifyCartUseCaseProvider.get(), flipProductFavoriteUseCaseProvider.get(), verifyCheckoutUseCaseProvider.get(), removeGiftCartUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static CartViewModel_Factory create(Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ModifyCartUseCase> modifyCartUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<VerifyCheckoutUseCase> verifyCheckoutUseCaseProvider,
      Provider<RemoveGiftCartUseCase> removeGiftCartUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CartViewModel_Factory(getCartUseCaseProvider, modifyCartUseCaseProvider, flipProductFavoriteUseCaseProvider, verifyCheckoutUseCaseProvider, removeGiftCartUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Arguments must line up with the constructor's six parameters in this exact order; callers that
   * already hold the dependencies can use it without any providers.
   */
  public static CartViewModel newInstance(GetCartUseCase getCartUseCase,
      ModifyCartUseCase modifyCartUseCase, FlipProductFavoriteUseCase flipProductFavoriteUseCase,
      VerifyCheckoutUseCase verifyCheckoutUseCase, RemoveGiftCartUseCase removeGiftCartUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new CartViewModel(getCartUseCase, modifyCartUseCase, flipProductFavoriteUseCase, verifyCheckoutUseCase, removeGiftCartUseCase, ioDispatcher);
  }
}
