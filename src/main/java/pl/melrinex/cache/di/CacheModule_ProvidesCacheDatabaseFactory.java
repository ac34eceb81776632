package pl.melrinex.cache.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.cache.db.CacheDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class CacheModule_ProvidesCacheDatabaseFactory implements Factory<CacheDatabase> {
  private final Provider<Context> contextProvider;

  private CacheModule_ProvidesCacheDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheDatabase get() {
    return providesCacheDatabase(contextProvider.get());
  }

  public static CacheModule_ProvidesCacheDatabaseFactory create(Provider<Context> contextProvider) {
    return new CacheModule_ProvidesCacheDatabaseFactory(contextProvider);
  }

  public static CacheDatabase providesCacheDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.providesCacheDatabase(context));
  }
}
