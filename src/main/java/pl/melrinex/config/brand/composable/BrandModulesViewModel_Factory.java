/*
 * Supplies BrandModulesViewModel objects to Dagger by pairing a stored provider of
 * BrandModulesUseCase with a plain constructor call. create is the entry point, get resolves the
 * dependency, and newInstance does the construction.
 */
package pl.melrinex.config.brand.composable;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.config.brand.usecase.BrandModulesUseCase;

public final class BrandModulesViewModel_Factory implements Factory<BrandModulesViewModel> {
  private final Provider<BrandModulesUseCase> brandModulesUseCaseProvider;

  private BrandModulesViewModel_Factory(Provider<BrandModulesUseCase> brandModulesUseCaseProvider) {
    this.brandModulesUseCaseProvider = brandModulesUseCaseProvider;
  }

  @Override
  public BrandModulesViewModel get() {
    // A use case is requested from the provider on every call, so whether view models share one
    // depends on how that provider is scoped.
    return newInstance(brandModulesUseCaseProvider.get());
  }

  public static BrandModulesViewModel_Factory create(
      Provider<BrandModulesUseCase> brandModulesUseCaseProvider) {
    return new BrandModulesViewModel_Factory(brandModulesUseCaseProvider);
  }

  public static BrandModulesViewModel newInstance(BrandModulesUseCase brandModulesUseCase) {
    return new BrandModulesViewModel(brandModulesUseCase);
  }
}
