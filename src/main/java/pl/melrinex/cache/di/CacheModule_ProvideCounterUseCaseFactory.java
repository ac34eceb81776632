package pl.melrinex.cache.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.cache.db.CounterCacheDao;
import pl.melrinex.cache.usecase.CounterUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CacheModule_ProvideCounterUseCaseFactory implements Factory<CounterUseCase> {
  private final Provider<CounterCacheDao> counterCacheDaoProvider;

  private CacheModule_ProvideCounterUseCaseFactory(
      Provider<CounterCacheDao> counterCacheDaoProvider) {
    this.counterCacheDaoProvider = counterCacheDaoProvider;
  }

  @Override
  public CounterUseCase get() {
    return provideCounterUseCase(counterCacheDaoProvider.get());
  }

  public static CacheModule_ProvideCounterUseCaseFactory create(
      Provider<CounterCacheDao> counterCacheDaoProvider) {
    return new CacheModule_ProvideCounterUseCaseFactory(counterCacheDaoProvider);
  }

  public static CounterUseCase provideCounterUseCase(CounterCacheDao counterCacheDao) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCounterUseCase(counterCacheDao));
  }
}
