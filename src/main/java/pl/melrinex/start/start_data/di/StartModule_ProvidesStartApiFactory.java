package pl.melrinex.start.start_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.start_api.StartApi;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.melrinex.base.di.PrestashopApi")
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
public final class StartModule_ProvidesStartApiFactory implements Factory<StartApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StartModule_ProvidesStartApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StartApi get() {
    return providesStartApi(retrofitProvider.get());
  }

  public static StartModule_ProvidesStartApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new StartModule_ProvidesStartApiFactory(retrofitProvider);
  }

  public static StartApi providesStartApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StartModule.INSTANCE.providesStartApi(retrofit));
  }
}
