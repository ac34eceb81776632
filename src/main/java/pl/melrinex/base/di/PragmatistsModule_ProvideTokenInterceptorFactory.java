package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.net.pragmatists.PragmatistsTokenInterceptor;
import pl.melrinex.base.store.TokenStore;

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
public final class PragmatistsModule_ProvideTokenInterceptorFactory implements Factory<PragmatistsTokenInterceptor> {
  private final Provider<TokenStore> tokenStoreProvider;

  private PragmatistsModule_ProvideTokenInterceptorFactory(
      Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public PragmatistsTokenInterceptor get() {
    return provideTokenInterceptor(tokenStoreProvider.get());
  }

  public static PragmatistsModule_ProvideTokenInterceptorFactory create(
      Provider<TokenStore> tokenStoreProvider) {
    return new PragmatistsModule_ProvideTokenInterceptorFactory(tokenStoreProvider);
  }

  public static PragmatistsTokenInterceptor provideTokenInterceptor(TokenStore tokenStore) {
    return Preconditions.checkNotNullFromProvides(PragmatistsModule.INSTANCE.provideTokenInterceptor(tokenStore));
  }
}
