/*
 * Supplies FetchBrandConfigUseCase from three dependencies: a kotlinx.serialization Json instance,
 * a BrandConfigDao and a CoroutineDispatcher.
 * ConfigUseCaseModule.INSTANCE.provideFetchBrandConfigUseCase combines them into the use case. The
 * three providers are stored when the factory is created, and each is resolved again on every get
 * call.
 */
package pl.melrinex.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

import pl.melrinex.config.brand.BrandConfigDao;
import pl.melrinex.config.brand.usecase.FetchBrandConfigUseCase;

public final class ConfigUseCaseModule_ProvideFetchBrandConfigUseCaseFactory implements Factory<FetchBrandConfigUseCase> {
  private final Provider<Json> jsonProvider;

  private final Provider<BrandConfigDao> brandConfigDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so instances come only through create. The order json, DAO,
   * dispatcher matches the module method's parameters and must stay in step with it.
   */
  private ConfigUseCaseModule_ProvideFetchBrandConfigUseCaseFactory(Provider<Json> jsonProvider,
      Provider<BrandConfigDao> brandConfigDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.jsonProvider = jsonProvider;
    this.brandConfigDaoProvider = brandConfigDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FetchBrandConfigUseCase get() {
    // The providers are queried in argument order: Json, then DAO, then dispatcher. If any one of
    // them throws, construction stops before the module method runs.
    return provideFetchBrandConfigUseCase(jsonProvider.get(), brandConfigDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static ConfigUseCaseModule_ProvideFetchBrandConfigUseCaseFactory create(
      Provider<Json> jsonProvider, Provider<BrandConfigDao> brandConfigDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConfigUseCaseModule_ProvideFetchBrandConfigUseCaseFactory(jsonProvider, brandConfigDaoProvider, ioDispatcherProvider);
  }

  public static FetchBrandConfigUseCase provideFetchBrandConfigUseCase(Json json,
      BrandConfigDao brandConfigDao, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(ConfigUseCaseModule.INSTANCE.provideFetchBrandConfigUseCase(json, brandConfigDao, ioDispatcher));
  }
}
