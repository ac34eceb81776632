/*
 * Supplies ConfigCoreBrandUseCase objects, which take no dependencies. create returns one shared
 * factory held in InstanceHolder, while each get or newInstance call builds a new use case.
 */
package pl.melrinex.config.brand.usecase;

import dagger.internal.Factory;

public final class ConfigCoreBrandUseCase_Factory implements Factory<ConfigCoreBrandUseCase> {
  @Override
  public ConfigCoreBrandUseCase get() {
    return newInstance();
  }

  public static ConfigCoreBrandUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigCoreBrandUseCase newInstance() {
    return new ConfigCoreBrandUseCase();
  }

  private static final class InstanceHolder {
    static final ConfigCoreBrandUseCase_Factory INSTANCE = new ConfigCoreBrandUseCase_Factory();
  }
}
