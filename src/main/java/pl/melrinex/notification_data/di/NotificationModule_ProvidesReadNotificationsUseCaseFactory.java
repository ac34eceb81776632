/*
 * Turns NotificationModule.providesReadNotificationsUseCase into a Dagger Factory. create keeps a
 * provider of ZenvotoReadNotificationsUseCase, and get takes one from it and passes it through the
 * module's INSTANCE, with a null check on the result.
 */
package pl.melrinex.notification_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.notification_data.usecase.ZenvotoReadNotificationsUseCase;
import pl.melrinex.notification_data.usecase.ReadNotificationsUseCase;

/**
 * Supplies ReadNotificationsUseCase by passing an ZenvotoReadNotificationsUseCase through
 * NotificationModule.
 */
public final class NotificationModule_ProvidesReadNotificationsUseCaseFactory implements Factory<ReadNotificationsUseCase> {
  private final Provider<ZenvotoReadNotificationsUseCase> useCaseProvider;

  private NotificationModule_ProvidesReadNotificationsUseCaseFactory(
      Provider<ZenvotoReadNotificationsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReadNotificationsUseCase get() {
    // A new provider lookup happens per call, and the provider's scope decides whether instances
    // repeat.
    return providesReadNotificationsUseCase(useCaseProvider.get());
  }

  public static NotificationModule_ProvidesReadNotificationsUseCaseFactory create(
      Provider<ZenvotoReadNotificationsUseCase> useCaseProvider) {
    return new NotificationModule_ProvidesReadNotificationsUseCaseFactory(useCaseProvider);
  }

  public static ReadNotificationsUseCase providesReadNotificationsUseCase(
      ZenvotoReadNotificationsUseCase useCase) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here, before MessageDetailViewModel receives it.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.providesReadNotificationsUseCase(useCase));
  }
}
