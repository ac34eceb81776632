package pl.melrinex.cache.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.serialization.json.Json;
import pl.melrinex.cache.CacheManager;
import pl.melrinex.cache.db.CounterCacheDao;
import pl.melrinex.cache.db.NetworkCacheDao;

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
public final class CacheModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final Provider<CounterCacheDao> counterCacheDaoProvider;

  private final Provider<NetworkCacheDao> networkCacheDaoProvider;

  private final Provider<Json> jsonProvider;

  private CacheModule_ProvideCacheManagerFactory(Provider<CounterCacheDao> counterCacheDaoProvider,
      Provider<NetworkCacheDao> networkCacheDaoProvider, Provider<Json> jsonProvider) {
    this.counterCacheDaoProvider = counterCacheDaoProvider;
    this.networkCacheDaoProvider = networkCacheDaoProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CacheManager get() {
    return provideCacheManager(counterCacheDaoProvider.get(), networkCacheDaoProvider.get(), jsonProvider.get());
  }

  public static CacheModule_ProvideCacheManagerFactory create(
      Provider<CounterCacheDao> counterCacheDaoProvider,
      Provider<NetworkCacheDao> networkCacheDaoProvider, Provider<Json> jsonProvider) {
    return new CacheModule_ProvideCacheManagerFactory(counterCacheDaoProvider, networkCacheDaoProvider, jsonProvider);
  }

  public static CacheManager provideCacheManager(CounterCacheDao counterCacheDao,
      NetworkCacheDao networkCacheDao, Json json) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCacheManager(counterCacheDao, networkCacheDao, json));
  }
}
