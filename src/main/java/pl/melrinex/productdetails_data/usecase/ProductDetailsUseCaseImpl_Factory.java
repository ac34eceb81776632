/*
 * Builds a ProductDetailsUseCaseImpl by calling its constructor with a ProductDetailsApi taken
 * from the provider on each get. There is no null check here, because a constructor cannot return
 * null. newInstance lets a caller build the class directly when it already holds the API.
 */
package pl.melrinex.productdetails_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.productdetails.ProductDetailsApi;

public final class ProductDetailsUseCaseImpl_Factory implements Factory<ProductDetailsUseCaseImpl> {
  private final Provider<ProductDetailsApi> productDetailsApiProvider;

  private ProductDetailsUseCaseImpl_Factory(
      Provider<ProductDetailsApi> productDetailsApiProvider) {
    this.productDetailsApiProvider = productDetailsApiProvider;
  }

  @Override
  public ProductDetailsUseCaseImpl get() {
    return newInstance(productDetailsApiProvider.get());
  }

  public static ProductDetailsUseCaseImpl_Factory create(
      Provider<ProductDetailsApi> productDetailsApiProvider) {
    return new ProductDetailsUseCaseImpl_Factory(productDetailsApiProvider);
  }

  public static ProductDetailsUseCaseImpl newInstance(ProductDetailsApi productDetailsApi) {
    return new ProductDetailsUseCaseImpl(productDetailsApi);
  }
}
