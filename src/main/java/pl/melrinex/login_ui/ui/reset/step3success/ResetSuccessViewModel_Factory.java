/*
 * Builds a new ResetSuccessViewModel for Dagger on each get() call. The three stored providers are
 * read at that moment, and their values go to newInstance, which passes the saved state handle and
 * the two navigators to the view model constructor.
 */
package pl.melrinex.login_ui.ui.reset.step3success;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;

public final class ResetSuccessViewModel_Factory implements Factory<ResetSuccessViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private ResetSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public ResetSuccessViewModel get() {
    // The providers are asked again on every call, so two get() calls return two separate view
    // models.
    return newInstance(savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get());
  }

  public static ResetSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    // The constructor is private, so this is the only way to obtain a factory. It stores the
    // providers without calling them, so no dependency is resolved until get() runs.
    return new ResetSuccessViewModel_Factory(savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider);
  }

  public static ResetSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      InsideNavigator insideNavigator, OutsideNavigator outsideNavigator) {
    // Lets a caller that already holds the three dependencies build the view model directly,
    // skipping the providers.
    return new ResetSuccessViewModel(savedStateHandle, insideNavigator, outsideNavigator);
  }
}
