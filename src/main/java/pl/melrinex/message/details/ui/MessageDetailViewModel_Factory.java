/*
 * Builds MessageDetailViewModel instances for the dependency graph. create wraps a provider of
 * ReadNotificationsUseCase, and each get call pulls a use case from that provider and hands it to
 * newInstance, which calls the constructor.
 */
package pl.melrinex.message.details.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.notification_data.usecase.ReadNotificationsUseCase;

public final class MessageDetailViewModel_Factory implements Factory<MessageDetailViewModel> {
  private final Provider<ReadNotificationsUseCase> readNotificationsUseCaseProvider;

  private MessageDetailViewModel_Factory(
      Provider<ReadNotificationsUseCase> readNotificationsUseCaseProvider) {
    this.readNotificationsUseCaseProvider = readNotificationsUseCaseProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    // The provider is asked again on every call, so whether view models share one use case depends
    // on that provider's scope.
    return newInstance(readNotificationsUseCaseProvider.get());
  }

  public static MessageDetailViewModel_Factory create(
      Provider<ReadNotificationsUseCase> readNotificationsUseCaseProvider) {
    return new MessageDetailViewModel_Factory(readNotificationsUseCaseProvider);
  }

  public static MessageDetailViewModel newInstance(
      ReadNotificationsUseCase readNotificationsUseCase) {
    return new MessageDetailViewModel(readNotificationsUseCase);
  }
}
