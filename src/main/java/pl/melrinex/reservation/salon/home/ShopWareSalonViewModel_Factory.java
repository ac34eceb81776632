/*
 * Builds ShopWareSalonViewModel from three dependencies: the salon city list use case, the
 * update-and-fetch user use case and the user store. The factory keeps one provider for each. get
 * asks every provider for an instance at the moment a view model is needed and passes them, in
 * that order, to newInstance, which calls the constructor. create and the public constructor build
 * the same factory, and newInstance can be called directly with instances already in hand.
 */
package pl.melrinex.reservation.salon.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.reservation_data.salon.home.usecase.GetSalonCityListUseCase;
import pl.melrinex.user_data.store.UserStore;
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;

public final class ShopWareSalonViewModel_Factory implements Factory<ShopWareSalonViewModel> {
  private final Provider<GetSalonCityListUseCase> getSalonCityListUseCaseProvider;

  private final Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  public ShopWareSalonViewModel_Factory(
      Provider<GetSalonCityListUseCase> getSalonCityListUseCaseProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<UserStore> userStoreProvider) {
    this.getSalonCityListUseCaseProvider = getSalonCityListUseCaseProvider;
    this.updateAndFetchUserUseCaseProvider = updateAndFetchUserUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public ShopWareSalonViewModel get() {
    // Providers are read here on each get, not when the factory is built, so every new view model
    // gets whatever the bindings supply at that time.
    return newInstance(getSalonCityListUseCaseProvider.get(), updateAndFetchUserUseCaseProvider.get(), userStoreProvider.get());
  }

  public static ShopWareSalonViewModel_Factory create(
      Provider<GetSalonCityListUseCase> getSalonCityListUseCaseProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<UserStore> userStoreProvider) {
    return new ShopWareSalonViewModel_Factory(getSalonCityListUseCaseProvider, updateAndFetchUserUseCaseProvider, userStoreProvider);
  }

  public static ShopWareSalonViewModel newInstance(
      GetSalonCityListUseCase getSalonCityListUseCase,
      UpdateAndFetchUserUseCase updateAndFetchUserUseCase, UserStore userStore) {
    return new ShopWareSalonViewModel(getSalonCityListUseCase, updateAndFetchUserUseCase, userStore);
  }
}
