package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.datastore.DataStoreCrypto;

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
public final class BaseModule_ProvidesDataStoreCryptoFactory implements Factory<DataStoreCrypto> {
  @Override
  public DataStoreCrypto get() {
    return providesDataStoreCrypto();
  }

  public static BaseModule_ProvidesDataStoreCryptoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataStoreCrypto providesDataStoreCrypto() {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.providesDataStoreCrypto());
  }

  private static final class InstanceHolder {
    static final BaseModule_ProvidesDataStoreCryptoFactory INSTANCE = new BaseModule_ProvidesDataStoreCryptoFactory();
  }
}
