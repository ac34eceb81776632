package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.env.Environment;
import pl.melrinex.base.net.prestashop.PrestaBaseUrlInterceptor;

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
public final class PrestashopModule_ProvidesPrestaBaseUrlInterceptorFactory implements Factory<PrestaBaseUrlInterceptor> {
  private final Provider<Environment> environmentProvider;

  private PrestashopModule_ProvidesPrestaBaseUrlInterceptorFactory(
      Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PrestaBaseUrlInterceptor get() {
    return providesPrestaBaseUrlInterceptor(environmentProvider.get());
  }

  public static PrestashopModule_ProvidesPrestaBaseUrlInterceptorFactory create(
      Provider<Environment> environmentProvider) {
    return new PrestashopModule_ProvidesPrestaBaseUrlInterceptorFactory(environmentProvider);
  }

  public static PrestaBaseUrlInterceptor providesPrestaBaseUrlInterceptor(Environment environment) {
    return Preconditions.checkNotNullFromProvides(PrestashopModule.INSTANCE.providesPrestaBaseUrlInterceptor(environment));
  }
}
