/*
 * Hands Dagger new ZenvotoFetchNotificationsUseCase objects through a stateless factory that is
 * shared as one instance.
 */
package pl.melrinex.notification_data.usecase;

import dagger.internal.Factory;

public final class ZenvotoFetchNotificationsUseCase_Factory implements Factory<ZenvotoFetchNotificationsUseCase> {
  @Override
  public ZenvotoFetchNotificationsUseCase get() {
    // No state is read here, so each call yields a distinct use case object.
    return newInstance();
  }

  public static ZenvotoFetchNotificationsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZenvotoFetchNotificationsUseCase newInstance() {
    return new ZenvotoFetchNotificationsUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create call, when the JVM initialises the holder class.
     */
    static final ZenvotoFetchNotificationsUseCase_Factory INSTANCE = new ZenvotoFetchNotificationsUseCase_Factory();
  }
}
