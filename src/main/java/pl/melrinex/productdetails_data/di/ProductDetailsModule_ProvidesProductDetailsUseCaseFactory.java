/*
 * Exposes a ProductDetailsUseCase by taking a ProductDetailsUseCaseImpl from its provider and
 * handing it to ProductDetailsModule.INSTANCE, whose non-null result is returned as the interface
 * type. The implementation comes from ProductDetailsUseCaseImpl_Factory, so the chain runs from
 * Retrofit to ProductDetailsApi, then to the implementation, then to the interface.
 */
package pl.melrinex.productdetails_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.productdetails_data.usecase.ProductDetailsUseCase;
import pl.melrinex.productdetails_data.usecase.ProductDetailsUseCaseImpl;

public final class ProductDetailsModule_ProvidesProductDetailsUseCaseFactory implements Factory<ProductDetailsUseCase> {
  private final Provider<ProductDetailsUseCaseImpl> useCaseProvider;

  private ProductDetailsModule_ProvidesProductDetailsUseCaseFactory(
      Provider<ProductDetailsUseCaseImpl> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProductDetailsUseCase get() {
    // The implementation provider is asked on each get, so its scoping decides whether callers
    // share one instance.
    return providesProductDetailsUseCase(useCaseProvider.get());
  }

  public static ProductDetailsModule_ProvidesProductDetailsUseCaseFactory create(
      Provider<ProductDetailsUseCaseImpl> useCaseProvider) {
    return new ProductDetailsModule_ProvidesProductDetailsUseCaseFactory(useCaseProvider);
  }

  public static ProductDetailsUseCase providesProductDetailsUseCase(
      ProductDetailsUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(ProductDetailsModule.INSTANCE.providesProductDetailsUseCase(useCase));
  }
}
