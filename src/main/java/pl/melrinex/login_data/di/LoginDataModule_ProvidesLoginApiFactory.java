package pl.melrinex.login_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.login_api.LoginApi;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.melrinex.base.di.PragmatistsNonAuthorizingApi")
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
public final class LoginDataModule_ProvidesLoginApiFactory implements Factory<LoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  private LoginDataModule_ProvidesLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return providesLoginApi(retrofitProvider.get());
  }

  public static LoginDataModule_ProvidesLoginApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginDataModule_ProvidesLoginApiFactory(retrofitProvider);
  }

  public static LoginApi providesLoginApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LoginDataModule.INSTANCE.providesLoginApi(retrofit));
  }
}
