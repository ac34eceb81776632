package pl.melrinex.cart_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.cart_api.CartApi;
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
public final class CartDataModule_ProvidesApiFactory implements Factory<CartApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CartDataModule_ProvidesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApi get() {
    return providesApi(retrofitProvider.get());
  }

  public static CartDataModule_ProvidesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CartDataModule_ProvidesApiFactory(retrofitProvider);
  }

  public static CartApi providesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CartDataModule.INSTANCE.providesApi(retrofit));
  }
}
