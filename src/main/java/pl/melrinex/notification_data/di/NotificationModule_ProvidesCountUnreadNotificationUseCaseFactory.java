/*
 * Adapts a NotificationModule provides method into a Dagger Factory. create stores a provider of
 * ZenvotoCountUnreadNotificationUseCase, get pulls one object from it, and the static method hands
 * that object to the module's INSTANCE and checks the result.
 */
package pl.melrinex.notification_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.notification_data.usecase.CountUnreadNotificationUseCase;
import pl.melrinex.notification_data.usecase.ZenvotoCountUnreadNotificationUseCase;

/**
 * Supplies CountUnreadNotificationUseCase by passing an ZenvotoCountUnreadNotificationUseCase
 * through NotificationModule.
 */
public final class NotificationModule_ProvidesCountUnreadNotificationUseCaseFactory implements Factory<CountUnreadNotificationUseCase> {
  private final Provider<ZenvotoCountUnreadNotificationUseCase> useCaseProvider;

  private NotificationModule_ProvidesCountUnreadNotificationUseCaseFactory(
      Provider<ZenvotoCountUnreadNotificationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CountUnreadNotificationUseCase get() {
    // Each call queries the provider again, so whether the same use case comes back depends on
    // that provider's scope.
    return providesCountUnreadNotificationUseCase(useCaseProvider.get());
  }

  public static NotificationModule_ProvidesCountUnreadNotificationUseCaseFactory create(
      Provider<ZenvotoCountUnreadNotificationUseCase> useCaseProvider) {
    return new NotificationModule_ProvidesCountUnreadNotificationUseCaseFactory(useCaseProvider);
  }

  public static CountUnreadNotificationUseCase providesCountUnreadNotificationUseCase(
      ZenvotoCountUnreadNotificationUseCase useCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here instead of reaching the code that asked for the use case.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.providesCountUnreadNotificationUseCase(useCase));
  }
}
