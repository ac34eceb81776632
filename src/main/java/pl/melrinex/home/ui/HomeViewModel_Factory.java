/*
 * Builds HomeViewModel objects for Dagger from nine providers covering counters, refresh, app
 * state, onboarding, brand configuration, outside navigation, saved state and the login prompt
 * store. create stores the providers, and each get call draws one value from every provider and
 * passes all nine to newInstance, which calls the constructor. The order of the constructor
 * arguments, the create parameters and the fields must stay the same, since values are passed by
 * position, and several of them differ only by type.
 */
package pl.melrinex.home.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.loginprompt.LoginPromptStore;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.base.store.AppStateStore;
import pl.melrinex.base.usecase.RefreshUseCase;
import pl.melrinex.cache.usecase.CounterUseCase;
import pl.melrinex.config.brand.usecase.BrandModulesUseCase;
import pl.melrinex.config.brand.usecase.ConfigCoreBrandUseCase;
import pl.melrinex.home.ui.usecase.ShouldShowOnboardingUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<CounterUseCase> counterUseCaseProvider;

  private final Provider<RefreshUseCase> refreshUseCaseProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  /**
   * Supplies a ShouldShowOnboardingUseCase; the constructor parameter it feeds is named
   * showOnboarding.
   */
  private final Provider<ShouldShowOnboardingUseCase> showOnboardingProvider;

  private final Provider<BrandModulesUseCase> brandModulesUseCaseProvider;

  private final Provider<ConfigCoreBrandUseCase> configCoreBrandUseCaseProvider;

  /**
   * This OutsideNavigator carries no qualifier, so it comes from the unqualified binding, unlike
   * the HomeNavigator-qualified one injected into HomeActivity.
   */
  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  /**
   * SavedStateHandle is per view model, so this provider has to yield the handle for the view
   * model being created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginPromptStore> loginPromptStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private HomeViewModel_Factory(Provider<CounterUseCase> counterUseCaseProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<ShouldShowOnboardingUseCase> showOnboardingProvider,
      Provider<BrandModulesUseCase> brandModulesUseCaseProvider,
      Provider<ConfigCoreBrandUseCase> configCoreBrandUseCaseProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginPromptStore> loginPromptStoreProvider) {
    this.counterUseCaseProvider = counterUseCaseProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.showOnboardingProvider = showOnboardingProvider;
    this.brandModulesUseCaseProvider = brandModulesUseCaseProvider;
    this.configCoreBrandUseCaseProvider = configCoreBrandUseCaseProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginPromptStoreProvider = loginPromptStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // Draws from all nine providers on each call and returns a new view model; nothing is cached
    // here.
    return newInstance(counterUseCaseProvider.get(), refreshUseCaseProvider.get(), appStateStoreProvider.get(), showOnboardingProvider.get(), brandModulesUseCaseProvider.get(), configCoreBrandUseCaseProvider.get(), outsideNavigatorProvider.get(), savedStateHandleProvider.get(), loginPromptStoreProvider.get());
  }

  /**
   * Parameters follow the same order as the fields and the constructor, so a new dependency has to
   * be added at the same position in each.
   */
  public static HomeViewModel_Factory create(Provider<CounterUseCase> counterUseCaseProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<ShouldShowOnboardingUseCase> showOnboardingProvider,
      Provider<BrandModulesUseCase> brandModulesUseCaseProvider,
      Provider<ConfigCoreBrandUseCase> configCoreBrandUseCaseProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginPromptStore> loginPromptStoreProvider) {
    return new HomeViewModel_Factory(counterUseCaseProvider, refreshUseCaseProvider, appStateStoreProvider, showOnboardingProvider, brandModulesUseCaseProvider, configCoreBrandUseCaseProvider, outsideNavigatorProvider, savedStateHandleProvider, loginPromptStoreProvider);
  }

  /**
   * Usable without providers; the argument order must match HomeViewModel's constructor exactly.
   */
  public static HomeViewModel newInstance(CounterUseCase counterUseCase,
      RefreshUseCase refreshUseCase, AppStateStore appStateStore,
      ShouldShowOnboardingUseCase showOnboarding, BrandModulesUseCase brandModulesUseCase,
      ConfigCoreBrandUseCase configCoreBrandUseCase, OutsideNavigator outsideNavigator,
      SavedStateHandle savedStateHandle, LoginPromptStore loginPromptStore) {
    return new HomeViewModel(counterUseCase, refreshUseCase, appStateStore, showOnboarding, brandModulesUseCase, configCoreBrandUseCase, outsideNavigator, savedStateHandle, loginPromptStore);
  }
}
