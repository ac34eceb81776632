/*
 * Builds OnBoardingViewModel objects for Dagger, taking the AppStateStore from a provider on each
 * get call rather than when the factory is created.
 */
package pl.melrinex.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.store.AppStateStore;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<AppStateStore> appStateStoreProvider;

  private OnBoardingViewModel_Factory(Provider<AppStateStore> appStateStoreProvider) {
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The provider is queried on every call, so whether view models share one store depends on how
    // that provider's binding is scoped.
    return newInstance(appStateStoreProvider.get());
  }

  public static OnBoardingViewModel_Factory create(Provider<AppStateStore> appStateStoreProvider) {
    return new OnBoardingViewModel_Factory(appStateStoreProvider);
  }

  public static OnBoardingViewModel newInstance(AppStateStore appStateStore) {
    return new OnBoardingViewModel(appStateStore);
  }
}
