/*
 * Turns a Retrofit instance into a ProductApi through ProductModule.INSTANCE and throws if the
 * module returns null. Retrofit is resolved from its provider on each get call. create is the only
 * way to obtain a factory, while providesProductApi can be called directly with a ready Retrofit.
 */
package pl.melrinex.product_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.product_api.ProductApi;

import retrofit2.Retrofit;

public final class ProductModule_ProvidesProductApiFactory implements Factory<ProductApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ProductModule_ProvidesProductApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductApi get() {
    return providesProductApi(retrofitProvider.get());
  }

  public static ProductModule_ProvidesProductApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductModule_ProvidesProductApiFactory(retrofitProvider);
  }

  public static ProductApi providesProductApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.providesProductApi(retrofit));
  }
}
