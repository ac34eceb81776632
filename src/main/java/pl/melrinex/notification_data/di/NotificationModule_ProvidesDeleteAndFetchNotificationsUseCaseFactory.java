/*
 * Wraps NotificationModule.providesDeleteAndFetchNotificationsUseCase as a Dagger Factory. The
 * provider given to create yields a ZenvotoDeleteAndFetchNotificationsUseCase on each get call,
 * and the static method passes it through the module's INSTANCE and checks the result before
 * returning it.
 */
package pl.melrinex.notification_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.notification_data.usecase.DeleteAndFetchNotificationsUseCase;
import pl.melrinex.notification_data.usecase.ZenvotoDeleteAndFetchNotificationsUseCase;

/**
 * Supplies DeleteAndFetchNotificationsUseCase by passing an
 * ZenvotoDeleteAndFetchNotificationsUseCase through NotificationModule.
 */
public final class NotificationModule_ProvidesDeleteAndFetchNotificationsUseCaseFactory implements Factory<DeleteAndFetchNotificationsUseCase> {
  private final Provider<ZenvotoDeleteAndFetchNotificationsUseCase> useCaseProvider;

  private NotificationModule_ProvidesDeleteAndFetchNotificationsUseCaseFactory(
      Provider<ZenvotoDeleteAndFetchNotificationsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DeleteAndFetchNotificationsUseCase get() {
    // The result comes through the static method, so the same null check applies whether Dagger
    // calls get or calls the static method directly.
    return providesDeleteAndFetchNotificationsUseCase(useCaseProvider.get());
  }

  public static NotificationModule_ProvidesDeleteAndFetchNotificationsUseCaseFactory create(
      Provider<ZenvotoDeleteAndFetchNotificationsUseCase> useCaseProvider) {
    return new NotificationModule_ProvidesDeleteAndFetchNotificationsUseCaseFactory(useCaseProvider);
  }

  public static DeleteAndFetchNotificationsUseCase providesDeleteAndFetchNotificationsUseCase(
      ZenvotoDeleteAndFetchNotificationsUseCase useCase) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // right away rather than letting the null flow into NotificationViewModel.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.providesDeleteAndFetchNotificationsUseCase(useCase));
  }
}
