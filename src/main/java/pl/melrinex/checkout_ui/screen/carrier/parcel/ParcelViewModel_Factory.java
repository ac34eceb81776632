/*
 * Builds ParcelViewModel instances from three providers: a location listener use case, a parcel
 * locker use case and an IO coroutine dispatcher. The static create method wraps the providers.
 * Each get call resolves all three and hands them to newInstance, which calls the ParcelViewModel
 * constructor.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.checkout_data.usecase.GetParcelLockerUseCase;
import pl.melrinex.location.usecase.LocationListenerUseCase;

public final class ParcelViewModel_Factory implements Factory<ParcelViewModel> {
  private final Provider<LocationListenerUseCase> locationListenerUseCaseProvider;

  private final Provider<GetParcelLockerUseCase> parcelLockerUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so factories come only from create; no provider is called here.
   */
  private ParcelViewModel_Factory(Provider<LocationListenerUseCase> locationListenerUseCaseProvider,
      Provider<GetParcelLockerUseCase> parcelLockerUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.locationListenerUseCaseProvider = locationListenerUseCaseProvider;
    this.parcelLockerUseCaseProvider = parcelLockerUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ParcelViewModel get() {
    // Every call resolves the providers again and returns a new view model, because this factory
    // caches nothing.
    return newInstance(locationListenerUseCaseProvider.get(), parcelLockerUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static ParcelViewModel_Factory create(
      Provider<LocationListenerUseCase> locationListenerUseCaseProvider,
      Provider<GetParcelLockerUseCase> parcelLockerUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ParcelViewModel_Factory(locationListenerUseCaseProvider, parcelLockerUseCaseProvider, ioDispatcherProvider);
  }

  public static ParcelViewModel newInstance(LocationListenerUseCase locationListenerUseCase,
      GetParcelLockerUseCase parcelLockerUseCase, CoroutineDispatcher ioDispatcher) {
    // Argument order must follow the ParcelViewModel constructor: the location use case first,
    // then parcel lockers, then the dispatcher.
    return new ParcelViewModel(locationListenerUseCase, parcelLockerUseCase, ioDispatcher);
  }
}
