/*
 * Supplies the ConfigDatabase by passing a Context from the stored provider to
 * ConfigDatabaseModule.INSTANCE.provideConfigDatabase. ConfigDatabase is also the type the
 * BrandConfigDao factory takes through its provider.
 */
package pl.melrinex.config.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.config.db.ConfigDatabase;

public final class ConfigDatabaseModule_ProvideConfigDatabaseFactory implements Factory<ConfigDatabase> {
  private final Provider<Context> contextProvider;

  private ConfigDatabaseModule_ProvideConfigDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigDatabase get() {
    return provideConfigDatabase(contextProvider.get());
  }

  public static ConfigDatabaseModule_ProvideConfigDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new ConfigDatabaseModule_ProvideConfigDatabaseFactory(contextProvider);
  }

  public static ConfigDatabase provideConfigDatabase(Context context) {
    // A null from the module method raises a NullPointerException here instead of being handed on
    // to dependents.
    return Preconditions.checkNotNullFromProvides(ConfigDatabaseModule.INSTANCE.provideConfigDatabase(context));
  }
}
