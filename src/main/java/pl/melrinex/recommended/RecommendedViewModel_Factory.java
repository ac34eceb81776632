/*
 * Constructs RecommendedViewModel instances from four dependencies: the recommended-list use case,
 * the favorite-flip use case, the cart use case and an I/O CoroutineDispatcher. The factory holds
 * one provider per dependency, and create wires them up without resolving anything. Each get call
 * resolves all four in a fixed order and passes them to newInstance, which calls the constructor.
 */
package pl.melrinex.recommended;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.cart_data.usecase.GetCartUseCase;
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase;
import pl.melrinex.recommended_data.usecase.GetRecommendedUseCase;

public final class RecommendedViewModel_Factory implements Factory<RecommendedViewModel> {
  private final Provider<GetRecommendedUseCase> getRecommendedUseCaseProvider;

  private final Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RecommendedViewModel_Factory(
      Provider<GetRecommendedUseCase> getRecommendedUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getRecommendedUseCaseProvider = getRecommendedUseCaseProvider;
    this.flipProductFavoriteUseCaseProvider = flipProductFavoriteUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RecommendedViewModel get() {
    // The providers are called in constructor parameter order. Reordering the constructor's
    // parameters means changing this call, newInstance and create together, since all three share
    // that argument order.
    return newInstance(getRecommendedUseCaseProvider.get(), flipProductFavoriteUseCaseProvider.get(), getCartUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static RecommendedViewModel_Factory create(
      Provider<GetRecommendedUseCase> getRecommendedUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RecommendedViewModel_Factory(getRecommendedUseCaseProvider, flipProductFavoriteUseCaseProvider, getCartUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Used directly when all four dependencies are already at hand, bypassing the providers.
   */
  public static RecommendedViewModel newInstance(GetRecommendedUseCase getRecommendedUseCase,
      FlipProductFavoriteUseCase flipProductFavoriteUseCase, GetCartUseCase getCartUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new RecommendedViewModel(getRecommendedUseCase, flipProductFavoriteUseCase, getCartUseCase, ioDispatcher);
  }
}
