/*
 * Builds ReorderViewModel instances from two providers. The create method wraps the providers in a
 * factory. Each get call pulls a ReorderApi and a FlipProductFavoriteUseCase from those providers
 * and passes them to newInstance, which calls the view model constructor directly.
 */
package pl.melrinex.reorder_ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase;
import pl.melrinex.reorder_api.ReorderApi;

public final class ReorderViewModel_Factory implements Factory<ReorderViewModel> {
  private final Provider<ReorderApi> reorderApiProvider;

  private final Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider;

  /**
   * Private, so instances come only from create. The constructor stores the providers without
   * resolving them.
   */
  private ReorderViewModel_Factory(Provider<ReorderApi> reorderApiProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider) {
    this.reorderApiProvider = reorderApiProvider;
    this.flipProductFavoriteUseCaseProvider = flipProductFavoriteUseCaseProvider;
  }

  @Override
  public ReorderViewModel get() {
    // Both providers are asked again on every call, so whether dependencies are shared between
    // view models depends only on the providers themselves.
    return newInstance(reorderApiProvider.get(), flipProductFavoriteUseCaseProvider.get());
  }

  public static ReorderViewModel_Factory create(Provider<ReorderApi> reorderApiProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider) {
    return new ReorderViewModel_Factory(reorderApiProvider, flipProductFavoriteUseCaseProvider);
  }

  public static ReorderViewModel newInstance(ReorderApi reorderApi,
      FlipProductFavoriteUseCase flipProductFavoriteUseCase) {
    return new ReorderViewModel(reorderApi, flipProductFavoriteUseCase);
  }
}
