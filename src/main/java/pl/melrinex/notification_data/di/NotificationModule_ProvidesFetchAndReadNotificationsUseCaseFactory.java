/*
 * Exposes NotificationModule.providesFetchAndReadNotificationsUseCase as a Dagger Factory. get
 * pulls a ZenvotoFetchNotificationsUseCase from the provider stored by create, and the static
 * method runs it through the module's INSTANCE and checks that the result is not null.
 */
package pl.melrinex.notification_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.notification_data.usecase.ZenvotoFetchNotificationsUseCase;
import pl.melrinex.notification_data.usecase.FetchNotificationsUseCase;

/**
 * Supplies FetchNotificationsUseCase by passing an ZenvotoFetchNotificationsUseCase through
 * NotificationModule.
 */
public final class NotificationModule_ProvidesFetchAndReadNotificationsUseCaseFactory implements Factory<FetchNotificationsUseCase> {
  private final Provider<ZenvotoFetchNotificationsUseCase> useCaseProvider;

  private NotificationModule_ProvidesFetchAndReadNotificationsUseCaseFactory(
      Provider<ZenvotoFetchNotificationsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FetchNotificationsUseCase get() {
    // The provider is consulted on every call, so reuse of the underlying use case depends on that
    // provider's scope.
    return providesFetchAndReadNotificationsUseCase(useCaseProvider.get());
  }

  public static NotificationModule_ProvidesFetchAndReadNotificationsUseCaseFactory create(
      Provider<ZenvotoFetchNotificationsUseCase> useCaseProvider) {
    return new NotificationModule_ProvidesFetchAndReadNotificationsUseCaseFactory(useCaseProvider);
  }

  public static FetchNotificationsUseCase providesFetchAndReadNotificationsUseCase(
      ZenvotoFetchNotificationsUseCase useCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // which stops a null FetchNotificationsUseCase at this point.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.providesFetchAndReadNotificationsUseCase(useCase));
  }
}
