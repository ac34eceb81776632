/*
 * Supplies BrandModulesUseCase by handing a BrandConfigDao from the stored provider to
 * ConfigUseCaseModule.INSTANCE.provideBrandModulesUseCase and rejecting a null result. By type, it
 * links the other factories in a chain: a Context gives a ConfigDatabase, which gives a
 * BrandConfigDao, which gives this use case. BrandModulesViewModel_Factory takes this use case as
 * its own input.
 */
package pl.melrinex.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.config.brand.BrandConfigDao;
import pl.melrinex.config.brand.usecase.BrandModulesUseCase;

public final class ConfigUseCaseModule_ProvideBrandModulesUseCaseFactory implements Factory<BrandModulesUseCase> {
  private final Provider<BrandConfigDao> brandConfigDaoProvider;

  private ConfigUseCaseModule_ProvideBrandModulesUseCaseFactory(
      Provider<BrandConfigDao> brandConfigDaoProvider) {
    this.brandConfigDaoProvider = brandConfigDaoProvider;
  }

  @Override
  public BrandModulesUseCase get() {
    return provideBrandModulesUseCase(brandConfigDaoProvider.get());
  }

  public static ConfigUseCaseModule_ProvideBrandModulesUseCaseFactory create(
      Provider<BrandConfigDao> brandConfigDaoProvider) {
    return new ConfigUseCaseModule_ProvideBrandModulesUseCaseFactory(brandConfigDaoProvider);
  }

  /**
   * Static form that can be used without a factory instance when the DAO has already been
   * resolved.
   */
  public static BrandModulesUseCase provideBrandModulesUseCase(BrandConfigDao brandConfigDao) {
    return Preconditions.checkNotNullFromProvides(ConfigUseCaseModule.INSTANCE.provideBrandModulesUseCase(brandConfigDao));
  }
}
