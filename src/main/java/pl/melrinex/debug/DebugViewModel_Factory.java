/*
 * Builds DebugViewModel instances from eight dependency providers: a brand-config fetch use case,
 * a UAT activation use case and six other dependencies. get() pulls one value from each provider
 * and passes them to newInstance, which just calls the view model's constructor. The factory holds
 * only the providers, so it keeps no view model state between calls.
 */
package pl.melrinex.debug;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.base.store.AppStateStore;
import pl.melrinex.base.store.DebugStore;
import pl.melrinex.base.store.TokenStore;
import pl.melrinex.config.brand.usecase.FetchBrandConfigUseCase;
import pl.melrinex.reservation_data.salon.details.store.VisitStore;
import pl.melrinex.uat_data.usecase.UatActivateUserUserCase;
import pl.melrinex.user_data.store.UserStore;

public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<FetchBrandConfigUseCase> fetchBrandConfigUseCaseProvider;

  private final Provider<UatActivateUserUserCase> uatActivateUserUserCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<VisitStore> visitStoreProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<DebugStore> debugStoreProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  /**
   * Private: instances are made only through create, which passes the providers through in the
   * same order.
   */
  private DebugViewModel_Factory(Provider<FetchBrandConfigUseCase> fetchBrandConfigUseCaseProvider,
      Provider<UatActivateUserUserCase> uatActivateUserUserCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<VisitStore> visitStoreProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<Environment> environmentProvider,
      Provider<DebugStore> debugStoreProvider, Provider<AppStateStore> appStateStoreProvider) {
    this.fetchBrandConfigUseCaseProvider = fetchBrandConfigUseCaseProvider;
    this.uatActivateUserUserCaseProvider = uatActivateUserUserCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.visitStoreProvider = visitStoreProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.environmentProvider = environmentProvider;
    this.debugStoreProvider = debugStoreProvider;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public DebugViewModel get() {
    // Resolves all eight providers on every call, left to right in constructor order, so each view
    // model gets whatever its providers return at that moment; a provider that throws stops
    // construction before the view model exists.
    return newInstance(fetchBrandConfigUseCaseProvider.get(), uatActivateUserUserCaseProvider.get(), userStoreProvider.get(), visitStoreProvider.get(), tokenStoreProvider.get(), environmentProvider.get(), debugStoreProvider.get(), appStateStoreProvider.get());
  }

  public static DebugViewModel_Factory create(
      Provider<FetchBrandConfigUseCase> fetchBrandConfigUseCaseProvider,
      Provider<UatActivateUserUserCase> uatActivateUserUserCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<VisitStore> visitStoreProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<Environment> environmentProvider,
      Provider<DebugStore> debugStoreProvider, Provider<AppStateStore> appStateStoreProvider) {
    return new DebugViewModel_Factory(fetchBrandConfigUseCaseProvider, uatActivateUserUserCaseProvider, userStoreProvider, visitStoreProvider, tokenStoreProvider, environmentProvider, debugStoreProvider, appStateStoreProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a view model without providers. The
   * argument order mirrors DebugViewModel's constructor; since all eight parameter types differ, a
   * reordering there shows up as a compile error here rather than as swapped values.
   */
  public static DebugViewModel newInstance(FetchBrandConfigUseCase fetchBrandConfigUseCase,
      UatActivateUserUserCase uatActivateUserUserCase, UserStore userStore, VisitStore visitStore,
      TokenStore tokenStore, Environment environment, DebugStore debugStore,
      AppStateStore appStateStore) {
    return new DebugViewModel(fetchBrandConfigUseCase, uatActivateUserUserCase, userStore, visitStore, tokenStore, environment, debugStore, appStateStore);
  }
}
