/*
 * Works like the product API factory but for ProductDetailsApi: get asks the Retrofit provider,
 * passes the result to ProductDetailsModule.INSTANCE and checks it for null. Its output is the
 * type that ProductDetailsUseCaseImpl_Factory needs for its productDetailsApiProvider.
 */
package pl.melrinex.productdetails_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.productdetails.ProductDetailsApi;

import retrofit2.Retrofit;

public final class ProductDetailsModule_ProvidesProductDetailsApiFactory implements Factory<ProductDetailsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ProductDetailsModule_ProvidesProductDetailsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductDetailsApi get() {
    return providesProductDetailsApi(retrofitProvider.get());
  }

  public static ProductDetailsModule_ProvidesProductDetailsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductDetailsModule_ProvidesProductDetailsApiFactory(retrofitProvider);
  }

  public static ProductDetailsApi providesProductDetailsApi(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ProductDetailsModule.INSTANCE.providesProductDetailsApi(retrofit));
  }
}
