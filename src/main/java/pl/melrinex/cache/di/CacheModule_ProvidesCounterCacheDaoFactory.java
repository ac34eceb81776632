package pl.melrinex.cache.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.cache.db.CacheDatabase;
import pl.melrinex.cache.db.CounterCacheDao;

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
public final class CacheModule_ProvidesCounterCacheDaoFactory implements Factory<CounterCacheDao> {
  private final Provider<CacheDatabase> databaseProvider;

  private CacheModule_ProvidesCounterCacheDaoFactory(Provider<CacheDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CounterCacheDao get() {
    return providesCounterCacheDao(databaseProvider.get());
  }

  public static CacheModule_ProvidesCounterCacheDaoFactory create(
      Provider<CacheDatabase> databaseProvider) {
    return new CacheModule_ProvidesCounterCacheDaoFactory(databaseProvider);
  }

  public static CounterCacheDao providesCounterCacheDao(CacheDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.providesCounterCacheDao(database));
  }
}
