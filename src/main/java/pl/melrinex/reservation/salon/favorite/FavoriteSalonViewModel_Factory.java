/*
 * Builds FavoriteSalonViewModel instances for the Dagger graph from two use-case providers. create
 * stores the providers once. Each later get call asks both providers for a value and hands them to
 * newInstance, which calls the constructor with the arguments in the same order.
 */
package pl.melrinex.reservation.salon.favorite;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.reservation_data.salon.details.usecase.GetFavoriteSalonUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.UpdateFavoriteSalonUseCase;

public final class FavoriteSalonViewModel_Factory implements Factory<FavoriteSalonViewModel> {
  private final Provider<GetFavoriteSalonUseCase> getFavoriteSalonUseCaseProvider;

  private final Provider<UpdateFavoriteSalonUseCase> updateFavoriteSalonUseCaseProvider;

  private FavoriteSalonViewModel_Factory(
      Provider<GetFavoriteSalonUseCase> getFavoriteSalonUseCaseProvider,
      Provider<UpdateFavoriteSalonUseCase> updateFavoriteSalonUseCaseProvider) {
    this.getFavoriteSalonUseCaseProvider = getFavoriteSalonUseCaseProvider;
    this.updateFavoriteSalonUseCaseProvider = updateFavoriteSalonUseCaseProvider;
  }

  @Override
  public FavoriteSalonViewModel get() {
    // Providers are resolved here, on each call, so whether the use cases are shared between view
    // models depends on the providers' own scoping.
    return newInstance(getFavoriteSalonUseCaseProvider.get(), updateFavoriteSalonUseCaseProvider.get());
  }

  public static FavoriteSalonViewModel_Factory create(
      Provider<GetFavoriteSalonUseCase> getFavoriteSalonUseCaseProvider,
      Provider<UpdateFavoriteSalonUseCase> updateFavoriteSalonUseCaseProvider) {
    return new FavoriteSalonViewModel_Factory(getFavoriteSalonUseCaseProvider, updateFavoriteSalonUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no providers involved.
   */
  public static FavoriteSalonViewModel newInstance(GetFavoriteSalonUseCase getFavoriteSalonUseCase,
      UpdateFavoriteSalonUseCase updateFavoriteSalonUseCase) {
    return new FavoriteSalonViewModel(getFavoriteSalonUseCase, updateFavoriteSalonUseCase);
  }
}
