/*
 * Builds SplashViewModel objects for Dagger from a user store, three validation use cases, a brand
 * config fetch use case, a coroutine dispatcher and a DataMigration. create() captures one
 * provider per dependency. get() reads the providers and passes the values to newInstance().
 * newInstance() calls the view model's constructor in that same argument order, so code that
 * already holds the dependencies can call it without providers.
 */
package pl.melrinex.splash;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.config.brand.usecase.FetchBrandConfigUseCase;
import pl.melrinex.splash.usecase.ValidateAppVersionUseCase;
import pl.melrinex.splash.usecase.ValidateConnectivityUseCase;
import pl.melrinex.splash.usecase.ValidateUserDataUseCase;
import pl.melrinex.user_data.store.UserStore;
import pl.quanenex.ajeanlouisdavid.DataMigration;

/**
 * Factory for SplashViewModel. Every get() resolves all seven providers again and returns a new view
 * model, and nothing is cached here.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * All seven provider fields are final and set only in the constructor, so a factory's dependency
   * sources never change after create().
   */
  private final Provider<UserStore> userStoreProvider;

  private final Provider<ValidateAppVersionUseCase> validateAppVersionUseCaseProvider;

  private final Provider<ValidateConnectivityUseCase> validateConnectivityUseCaseProvider;

  private final Provider<ValidateUserDataUseCase> validateUserDataUseCaseProvider;

  private final Provider<FetchBrandConfigUseCase> fetchBrandConfigUseCaseProvider;

  /**
   * Declared only as CoroutineDispatcher, so the dispatcher actually supplied is whatever the
   * binding behind this provider yields.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * DataMigration is resolved last in get(), after every other dependency has been obtained.
   */
  private final Provider<DataMigration> dataMigrationProvider;

  /**
   * The constructor is private, so the only way to build a factory is create(), which forwards the
   * providers unchanged and in the same order.
   */
  private SplashViewModel_Factory(Provider<UserStore> userStoreProvider,
      Provider<ValidateAppVersionUseCase> validateAppVersionUseCaseProvider,
      Provider<ValidateConnectivityUseCase> validateConnectivityUseCaseProvider,
      Provider<ValidateUserDataUseCase> validateUserDataUseCaseProvider,
      Provider<FetchBrandConfigUseCase> fetchBrandConfigUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DataMigration> dataMigrationProvider) {
    this.userStoreProvider = userStoreProvider;
    this.validateAppVersionUseCaseProvider = validateAppVersionUseCaseProvider;
    this.validateConnectivityUseCaseProvider = validateConnectivityUseCaseProvider;
    this.validateUserDataUseCaseProvider = validateUserDataUseCaseProvider;
    this.fetchBrandConfigUseCaseProvider = fetchBrandConfigUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataMigrationProvider = dataMigrationProvider;
  }

  /**
   * Java evaluates arguments left to right, so a provider that throws halts get() before the later
   * providers run and before the view model is constructed.
   */
  @Override
  public SplashViewModel get() {
    // Providers are called in the order of the constructor arguments. All seven types differ, so a
    // reorder fails to compile instead of swapping dependencies.
    return newInstance(userStoreProvider.get(), validateAppVersionUseCaseProvider.get(), validateConnectivityUseCaseProvider.get(), validateUserDataUseCaseProvider.get(), fetchBrandConfigUseCaseProvider.get(), ioDispatcherProvider.get(), dataMigrationProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<UserStore> userStoreProvider,
      Provider<ValidateAppVersionUseCase> validateAppVersionUseCaseProvider,
      Provider<ValidateConnectivityUseCase> validateConnectivityUseCaseProvider,
      Provider<ValidateUserDataUseCase> validateUserDataUseCaseProvider,
      Provider<FetchBrandConfigUseCase> fetchBrandConfigUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DataMigration> dataMigrationProvider) {
    return new SplashViewModel_Factory(userStoreProvider, validateAppVersionUseCaseProvider, validateConnectivityUseCaseProvider, validateUserDataUseCaseProvider, fetchBrandConfigUseCaseProvider, ioDispatcherProvider, dataMigrationProvider);
  }

  /**
   * Performs no lookups: it forwards the given values straight to the SplashViewModel constructor
   * and returns the new object.
   */
  public static SplashViewModel newInstance(UserStore userStore,
      ValidateAppVersionUseCase validateAppVersionUseCase,
      ValidateConnectivityUseCase validateConnectivityUseCase,
      ValidateUserDataUseCase validateUserDataUseCase,
      FetchBrandConfigUseCase fetchBrandConfigUseCase, CoroutineDispatcher ioDispatcher,
      DataMigration dataMigration) {
    return new SplashViewModel(userStore, validateAppVersionUseCase, validateConnectivityUseCase, validateUserDataUseCase, fetchBrandConfigUseCase, ioDispatcher, dataMigration);
  }
}
