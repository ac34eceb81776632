package pl.melrinex.cache.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.cache.db.CacheDatabase;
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
public final class CacheModule_ProvidesNetworkCacheDaoFactory implements Factory<NetworkCacheDao> {
  private final Provider<CacheDatabase> databaseProvider;

  private CacheModule_ProvidesNetworkCacheDaoFactory(Provider<CacheDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetworkCacheDao get() {
    return providesNetworkCacheDao(databaseProvider.get());
  }

  public static CacheModule_ProvidesNetworkCacheDaoFactory create(
      Provider<CacheDatabase> databaseProvider) {
    return new CacheModule_ProvidesNetworkCacheDaoFactory(databaseProvider);
  }

  public static NetworkCacheDao providesNetworkCacheDao(CacheDatabase database) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.providesNetworkCacheDao(database));
  }
}
