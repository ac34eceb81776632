/*
 * Supplies ZenvotoCountUnreadNotificationUseCase objects to Dagger through one shared factory
 * instance, and each get call builds a fresh use case that needs no dependencies.
 */
package pl.melrinex.notification_data.usecase;

import dagger.internal.Factory;

public final class ZenvotoCountUnreadNotificationUseCase_Factory implements Factory<ZenvotoCountUnreadNotificationUseCase> {
  @Override
  public ZenvotoCountUnreadNotificationUseCase get() {
    return newInstance();
  }

  public static ZenvotoCountUnreadNotificationUseCase_Factory create() {
    // Every call returns the single holder instance, which the JVM creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static ZenvotoCountUnreadNotificationUseCase newInstance() {
    return new ZenvotoCountUnreadNotificationUseCase();
  }

  private static final class InstanceHolder {
    static final ZenvotoCountUnreadNotificationUseCase_Factory INSTANCE = new ZenvotoCountUnreadNotificationUseCase_Factory();
  }
}
