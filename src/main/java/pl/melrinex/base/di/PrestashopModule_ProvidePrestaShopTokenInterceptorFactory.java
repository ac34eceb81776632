package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.env.Environment;
import pl.melrinex.base.net.prestashop.PrestaTokenInterceptor;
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
public final class PrestashopModule_ProvidePrestaShopTokenInterceptorFactory implements Factory<PrestaTokenInterceptor> {
  private final Provider<Environment> environmentProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private PrestashopModule_ProvidePrestaShopTokenInterceptorFactory(
      Provider<Environment> environmentProvider, Provider<TokenStore> tokenStoreProvider) {
    this.environmentProvider = environmentProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public PrestaTokenInterceptor get() {
    return providePrestaShopTokenInterceptor(environmentProvider.get(), tokenStoreProvider.get());
  }

  public static PrestashopModule_ProvidePrestaShopTokenInterceptorFactory create(
      Provider<Environment> environmentProvider, Provider<TokenStore> tokenStoreProvider) {
    return new PrestashopModule_ProvidePrestaShopTokenInterceptorFactory(environmentProvider, tokenStoreProvider);
  }

  public static PrestaTokenInterceptor providePrestaShopTokenInterceptor(Environment environment,
      TokenStore tokenStore) {
    return Preconditions.checkNotNullFromProvides(PrestashopModule.INSTANCE.providePrestaShopTokenInterceptor(environment, tokenStore));
  }
}
