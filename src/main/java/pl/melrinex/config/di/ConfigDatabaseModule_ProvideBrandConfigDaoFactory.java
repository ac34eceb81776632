/*
 * Supplies the BrandConfigDao by calling ConfigDatabaseModule.INSTANCE.provideBrandConfigDao with
 * a ConfigDatabase taken from the stored provider. Each get call fetches the database first, then
 * asks the module for the DAO.
 */
package pl.melrinex.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.config.brand.BrandConfigDao;
import pl.melrinex.config.db.ConfigDatabase;

public final class ConfigDatabaseModule_ProvideBrandConfigDaoFactory implements Factory<BrandConfigDao> {
  private final Provider<ConfigDatabase> dbProvider;

  private ConfigDatabaseModule_ProvideBrandConfigDaoFactory(Provider<ConfigDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BrandConfigDao get() {
    return provideBrandConfigDao(dbProvider.get());
  }

  public static ConfigDatabaseModule_ProvideBrandConfigDaoFactory create(
      Provider<ConfigDatabase> dbProvider) {
    return new ConfigDatabaseModule_ProvideBrandConfigDaoFactory(dbProvider);
  }

  public static BrandConfigDao provideBrandConfigDao(ConfigDatabase db) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DAO fails here
    // instead of further along the dependency graph.
    return Preconditions.checkNotNullFromProvides(ConfigDatabaseModule.INSTANCE.provideBrandConfigDao(db));
  }
}
