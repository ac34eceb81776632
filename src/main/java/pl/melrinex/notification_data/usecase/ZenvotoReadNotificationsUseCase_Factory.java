/*
 * Gives Dagger new ZenvotoReadNotificationsUseCase objects from a single shared, stateless factory
 * instance.
 */
package pl.melrinex.notification_data.usecase;

import dagger.internal.Factory;

public final class ZenvotoReadNotificationsUseCase_Factory implements Factory<ZenvotoReadNotificationsUseCase> {
  @Override
  public ZenvotoReadNotificationsUseCase get() {
    return newInstance();
  }

  public static ZenvotoReadNotificationsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZenvotoReadNotificationsUseCase newInstance() {
    // Lets callers build the use case directly without going through the factory object, and each
    // call returns a new instance.
    return new ZenvotoReadNotificationsUseCase();
  }

  private static final class InstanceHolder {
    static final ZenvotoReadNotificationsUseCase_Factory INSTANCE = new ZenvotoReadNotificationsUseCase_Factory();
  }
}
