/*
 * Assembles HomeSalonViewModel from six collaborators: a city-salons use case, a user
 * update-and-fetch use case, a location listener use case, a user store, an app state store and an
 * outside navigator. create stores six providers. get asks each provider for a value on every call
 * and passes the values to newInstance, which forwards them unchanged to the constructor.
 */
package pl.melrinex.reservation.salon.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.base.store.AppStateStore;
import pl.melrinex.location.usecase.LocationListenerUseCase;
import pl.melrinex.reservation_data.salon.home.usecase.HomeCitySalonsUseCase;
import pl.melrinex.user_data.store.UserStore;
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;

public final class HomeSalonViewModel_Factory implements Factory<HomeSalonViewModel> {
  private final Provider<HomeCitySalonsUseCase> homeCitySalonsUseCaseProvider;

  private final Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider;

  private final Provider<LocationListenerUseCase> locationListenerUseCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  /**
   * Keeps providers rather than instances, so no dependency is resolved until get is called.
   */
  private HomeSalonViewModel_Factory(Provider<HomeCitySalonsUseCase> homeCitySalonsUseCaseProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<LocationListenerUseCase> locationListenerUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<AppStateStore> appStateStoreProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.homeCitySalonsUseCaseProvider = homeCitySalonsUseCaseProvider;
    this.updateAndFetchUserUseCaseProvider = updateAndFetchUserUseCaseProvider;
    this.locationListenerUseCaseProvider = locationListenerUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public HomeSalonViewModel get() {
    // Values are fetched in the constructor's parameter order. All six types differ, so passing
    // them in a different order would fail to compile rather than swap dependencies silently.
    return newInstance(homeCitySalonsUseCaseProvider.get(), updateAndFetchUserUseCaseProvider.get(), locationListenerUseCaseProvider.get(), userStoreProvider.get(), appStateStoreProvider.get(), outsideNavigatorProvider.get());
  }

  /**
   * Static entry point for wiring this factory; the constructor is private, so providers can only
   * be supplied here.
   */
  public static HomeSalonViewModel_Factory create(
      Provider<HomeCitySalonsUseCase> homeCitySalonsUseCaseProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<LocationListenerUseCase> locationListenerUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<AppStateStore> appStateStoreProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new HomeSalonViewModel_Factory(homeCitySalonsUseCaseProvider, updateAndFetchUserUseCaseProvider, locationListenerUseCaseProvider, userStoreProvider, appStateStoreProvider, outsideNavigatorProvider);
  }

  /**
   * Builds the view model straight from instances, for callers that have already resolved all six
   * dependencies.
   */
  public static HomeSalonViewModel newInstance(HomeCitySalonsUseCase homeCitySalonsUseCase,
      UpdateAndFetchUserUseCase updateAndFetchUserUseCase,
      LocationListenerUseCase locationListenerUseCase, UserStore userStore,
      AppStateStore appStateStore, OutsideNavigator outsideNavigator) {
    return new HomeSalonViewModel(homeCitySalonsUseCase, updateAndFetchUserUseCase, locationListenerUseCase, userStore, appStateStore, outsideNavigator);
  }
}
