/*
 * Supplies ZenvotoDeleteAndFetchNotificationsUseCase objects to Dagger from one shared factory,
 * and get builds a new use case each time because the constructor takes no arguments.
 */
package pl.melrinex.notification_data.usecase;

import dagger.internal.Factory;

public final class ZenvotoDeleteAndFetchNotificationsUseCase_Factory implements Factory<ZenvotoDeleteAndFetchNotificationsUseCase> {
  @Override
  public ZenvotoDeleteAndFetchNotificationsUseCase get() {
    return newInstance();
  }

  public static ZenvotoDeleteAndFetchNotificationsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZenvotoDeleteAndFetchNotificationsUseCase newInstance() {
    return new ZenvotoDeleteAndFetchNotificationsUseCase();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder class on the first create call, so the singleton is built
     * lazily and only once.
     */
    static final ZenvotoDeleteAndFetchNotificationsUseCase_Factory INSTANCE = new ZenvotoDeleteAndFetchNotificationsUseCase_Factory();
  }
}
