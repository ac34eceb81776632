package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.net.pragmatists.PragmatistsHeadersInterceptor;
import pl.melrinex.base.version.VersionProvider;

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
public final class PragmatistsModule_ProvidesHeadersInterceptorFactory implements Factory<PragmatistsHeadersInterceptor> {
  private final Provider<VersionProvider> versionProvider;

  private PragmatistsModule_ProvidesHeadersInterceptorFactory(
      Provider<VersionProvider> versionProvider) {
    this.versionProvider = versionProvider;
  }

  @Override
  public PragmatistsHeadersInterceptor get() {
    return providesHeadersInterceptor(versionProvider.get());
  }

  public static PragmatistsModule_ProvidesHeadersInterceptorFactory create(
      Provider<VersionProvider> versionProvider) {
    return new PragmatistsModule_ProvidesHeadersInterceptorFactory(versionProvider);
  }

  public static PragmatistsHeadersInterceptor providesHeadersInterceptor(
      VersionProvider versionProvider) {
    return Preconditions.checkNotNullFromProvides(PragmatistsModule.INSTANCE.providesHeadersInterceptor(versionProvider));
  }
}
