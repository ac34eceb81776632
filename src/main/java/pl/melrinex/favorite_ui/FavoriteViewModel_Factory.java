/*
 * Builds FavoriteViewModel objects for Dagger from two providers, one for GetFavProductListUseCase
 * and one for FlipProductFavoriteUseCase. create stores the providers, and get draws a value from
 * each and passes them to newInstance, which calls the constructor.
 */
package pl.melrinex.favorite_ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase;
import pl.melrinex.favorite_data.usecase.GetFavProductListUseCase;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<GetFavProductListUseCase> getFavProductListUseCaseProvider;

  private final Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider;

  private FavoriteViewModel_Factory(
      Provider<GetFavProductListUseCase> getFavProductListUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider) {
    this.getFavProductListUseCaseProvider = getFavProductListUseCaseProvider;
    this.flipProductFavoriteUseCaseProvider = flipProductFavoriteUseCaseProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Each call yields a new view model with freshly drawn use cases; nothing is cached here.
    return newInstance(getFavProductListUseCaseProvider.get(), flipProductFavoriteUseCaseProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<GetFavProductListUseCase> getFavProductListUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider) {
    return new FavoriteViewModel_Factory(getFavProductListUseCaseProvider, flipProductFavoriteUseCaseProvider);
  }

  /**
   * The argument order, list use case first and flip use case second, must match the constructor.
   */
  public static FavoriteViewModel newInstance(
      GetFavProductListUseCase getFavProductListUseCase,
      FlipProductFavoriteUseCase flipProductFavoriteUseCase) {
    return new FavoriteViewModel(getFavProductListUseCase, flipProductFavoriteUseCase);
  }
}
