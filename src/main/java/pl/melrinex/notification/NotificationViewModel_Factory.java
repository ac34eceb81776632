/*
 * Builds NotificationViewModel for the dependency graph from two providers given to create: one of
 * FetchNotificationsUseCase and one of DeleteAndFetchNotificationsUseCase. Each get call pulls one
 * object from each provider and passes both to newInstance, which calls the constructor with them
 * in that order.
 */
package pl.melrinex.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.notification_data.usecase.DeleteAndFetchNotificationsUseCase;
import pl.melrinex.notification_data.usecase.FetchNotificationsUseCase;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<FetchNotificationsUseCase> fetchAndReadNotificationsUseCaseProvider;

  private final Provider<DeleteAndFetchNotificationsUseCase> deleteNotificationUseCaseProvider;

  private NotificationViewModel_Factory(
      Provider<FetchNotificationsUseCase> fetchAndReadNotificationsUseCaseProvider,
      Provider<DeleteAndFetchNotificationsUseCase> deleteNotificationUseCaseProvider) {
    this.fetchAndReadNotificationsUseCaseProvider = fetchAndReadNotificationsUseCaseProvider;
    this.deleteNotificationUseCaseProvider = deleteNotificationUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The fetch provider is queried before the delete provider. The argument order must match
    // newInstance and the constructor, since swapping them would not compile given the distinct
    // types.
    return newInstance(fetchAndReadNotificationsUseCaseProvider.get(), deleteNotificationUseCaseProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<FetchNotificationsUseCase> fetchAndReadNotificationsUseCaseProvider,
      Provider<DeleteAndFetchNotificationsUseCase> deleteNotificationUseCaseProvider) {
    return new NotificationViewModel_Factory(fetchAndReadNotificationsUseCaseProvider, deleteNotificationUseCaseProvider);
  }

  /**
   * This static entry point builds the view model from ready-made use cases without going through
   * providers.
   */
  public static NotificationViewModel newInstance(
      FetchNotificationsUseCase fetchAndReadNotificationsUseCase,
      DeleteAndFetchNotificationsUseCase deleteNotificationUseCase) {
    return new NotificationViewModel(fetchAndReadNotificationsUseCase, deleteNotificationUseCase);
  }
}
