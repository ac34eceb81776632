package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.net.pragmatists.PragmatistsUpdateInterceptor;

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
public final class PragmatistsModule_ProvidesUpdateInterceptorFactory implements Factory<PragmatistsUpdateInterceptor> {
  private final Provider<Navigator> navigatorProvider;

  private PragmatistsModule_ProvidesUpdateInterceptorFactory(
      Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PragmatistsUpdateInterceptor get() {
    return providesUpdateInterceptor(navigatorProvider.get());
  }

  public static PragmatistsModule_ProvidesUpdateInterceptorFactory create(
      Provider<Navigator> navigatorProvider) {
    return new PragmatistsModule_ProvidesUpdateInterceptorFactory(navigatorProvider);
  }

  public static PragmatistsUpdateInterceptor providesUpdateInterceptor(Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(PragmatistsModule.INSTANCE.providesUpdateInterceptor(navigator));
  }
}
