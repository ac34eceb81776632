package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.env.Environment;
import pl.melrinex.base.net.pragmatists.PragmatistsBaseUrlInterceptor;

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
public final class PragmatistsModule_ProvidesPragmatistsBaseUrlInterceptorFactory implements Factory<PragmatistsBaseUrlInterceptor> {
  private final Provider<Environment> environmentProvider;

  private PragmatistsModule_ProvidesPragmatistsBaseUrlInterceptorFactory(
      Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PragmatistsBaseUrlInterceptor get() {
    return providesPragmatistsBaseUrlInterceptor(environmentProvider.get());
  }

  public static PragmatistsModule_ProvidesPragmatistsBaseUrlInterceptorFactory create(
      Provider<Environment> environmentProvider) {
    return new PragmatistsModule_ProvidesPragmatistsBaseUrlInterceptorFactory(environmentProvider);
  }

  public static PragmatistsBaseUrlInterceptor providesPragmatistsBaseUrlInterceptor(
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(PragmatistsModule.INSTANCE.providesPragmatistsBaseUrlInterceptor(environment));
  }
}
