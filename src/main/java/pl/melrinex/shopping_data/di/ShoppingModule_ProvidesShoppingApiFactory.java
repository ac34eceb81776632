/*
 * Builds a ShoppingApi for Dagger by passing the Retrofit instance from its provider to
 * ShoppingModule.providesShoppingApi.
 */
package pl.melrinex.shopping_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.shopping_api.ShoppingApi;

import retrofit2.Retrofit;

public final class ShoppingModule_ProvidesShoppingApiFactory implements Factory<ShoppingApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ShoppingModule_ProvidesShoppingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShoppingApi get() {
    // Retrofit is fetched again on every get(), and no ShoppingApi is cached in this factory.
    return providesShoppingApi(retrofitProvider.get());
  }

  public static ShoppingModule_ProvidesShoppingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShoppingModule_ProvidesShoppingApiFactory(retrofitProvider);
  }

  public static ShoppingApi providesShoppingApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ShoppingModule.INSTANCE.providesShoppingApi(retrofit));
  }
}
