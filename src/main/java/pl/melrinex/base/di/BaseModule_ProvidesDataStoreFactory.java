package pl.melrinex.base.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import pl.melrinex.base.datastore.DataStoreCrypto;
import pl.melrinex.base.datastore.DataStoreUtil;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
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
public final class BaseModule_ProvidesDataStoreFactory implements Factory<DataStoreUtil> {
  private final Provider<Json> jsonProvider;

  private final Provider<DataStoreCrypto> cryptoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BaseModule_ProvidesDataStoreFactory(Provider<Json> jsonProvider,
      Provider<DataStoreCrypto> cryptoProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.jsonProvider = jsonProvider;
    this.cryptoProvider = cryptoProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataStoreUtil get() {
    return providesDataStore(jsonProvider.get(), cryptoProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static BaseModule_ProvidesDataStoreFactory create(Provider<Json> jsonProvider,
      Provider<DataStoreCrypto> cryptoProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BaseModule_ProvidesDataStoreFactory(jsonProvider, cryptoProvider, contextProvider, ioDispatcherProvider);
  }

  public static DataStoreUtil providesDataStore(Json json, DataStoreCrypto crypto, Context context,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.providesDataStore(json, crypto, context, ioDispatcher));
  }
}
