/*
 * Builds ProductListingViewModel objects for Dagger: create wraps a provider of
 * FlipProductFavoriteUseCase, and each get call takes a use case from that provider and hands it
 * to newInstance, which calls the view model's constructor.
 */
package pl.melrinex.productlisting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase;

public final class ProductListingViewModel_Factory implements Factory<ProductListingViewModel> {
  private final Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider;

  private ProductListingViewModel_Factory(
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider) {
    this.flipProductFavoriteUseCaseProvider = flipProductFavoriteUseCaseProvider;
  }

  @Override
  public ProductListingViewModel get() {
    // The provider is asked again on every call, so each get returns a new view model, and whether
    // the use case is shared depends on that provider.
    return newInstance(flipProductFavoriteUseCaseProvider.get());
  }

  public static ProductListingViewModel_Factory create(
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider) {
    return new ProductListingViewModel_Factory(flipProductFavoriteUseCaseProvider);
  }

  public static ProductListingViewModel newInstance(
      FlipProductFavoriteUseCase flipProductFavoriteUseCase) {
    return new ProductListingViewModel(flipProductFavoriteUseCase);
  }
}
