/*
 * Creates OrderCheckViewModel objects for Dagger from four providers: the app state store, the
 * order-check use case, a SavedStateHandle and an OutsideNavigator. create only stores the
 * providers, while get resolves all four in constructor order and forwards them to newInstance,
 * which passes them to the view model's constructor.
 */
package pl.melrinex.ordercheck_ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.base.store.AppStateStore;
import pl.melrinex.ordercheck_data.usecase.OrderCheckStateUseCase;

public final class OrderCheckViewModel_Factory implements Factory<OrderCheckViewModel> {
  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<OrderCheckStateUseCase> orderCheckStateUseCaseProvider;

  /**
   * Because get resolves a value on each call, a SavedStateHandle provider bound per view model
   * gives each new OrderCheckViewModel its own handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private OrderCheckViewModel_Factory(Provider<AppStateStore> appStateStoreProvider,
      Provider<OrderCheckStateUseCase> orderCheckStateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.appStateStoreProvider = appStateStoreProvider;
    this.orderCheckStateUseCaseProvider = orderCheckStateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public OrderCheckViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in the order store, use
    // case, handle, navigator, and a provider that throws stops construction before the later ones
    // run.
    return newInstance(appStateStoreProvider.get(), orderCheckStateUseCaseProvider.get(), savedStateHandleProvider.get(), outsideNavigatorProvider.get());
  }

  public static OrderCheckViewModel_Factory create(Provider<AppStateStore> appStateStoreProvider,
      Provider<OrderCheckStateUseCase> orderCheckStateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new OrderCheckViewModel_Factory(appStateStoreProvider, orderCheckStateUseCaseProvider, savedStateHandleProvider, outsideNavigatorProvider);
  }

  public static OrderCheckViewModel newInstance(AppStateStore appStateStore,
      OrderCheckStateUseCase orderCheckStateUseCase, SavedStateHandle savedStateHandle,
      OutsideNavigator outsideNavigator) {
    return new OrderCheckViewModel(appStateStore, orderCheckStateUseCase, savedStateHandle, outsideNavigator);
  }
}
