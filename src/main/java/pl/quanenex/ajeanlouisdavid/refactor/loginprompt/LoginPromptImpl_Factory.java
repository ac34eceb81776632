/*
 * Creates LoginPromptImpl objects by calling its constructor with a Navigator, a UserPresence and
 * an AppStateStore. get() resolves all three from their providers and passes them to newInstance,
 * so each call builds a new object. Unlike the module-based factories, nothing here checks for
 * null.
 */
package pl.quanenex.ajeanlouisdavid.refactor.loginprompt;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.AppStateStore;
import pl.melrinex.base.store.UserPresence;

public final class LoginPromptImpl_Factory implements Factory<LoginPromptImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  public LoginPromptImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<UserPresence> userPresenceProvider, Provider<AppStateStore> appStateStoreProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userPresenceProvider = userPresenceProvider;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public LoginPromptImpl get() {
    // The providers are resolved in argument order: navigator, then user presence, then app state
    // store.
    return newInstance(navigatorProvider.get(), userPresenceProvider.get(), appStateStoreProvider.get());
  }

  public static LoginPromptImpl_Factory create(Provider<Navigator> navigatorProvider,
      Provider<UserPresence> userPresenceProvider, Provider<AppStateStore> appStateStoreProvider) {
    return new LoginPromptImpl_Factory(navigatorProvider, userPresenceProvider, appStateStoreProvider);
  }

  public static LoginPromptImpl newInstance(Navigator navigator, UserPresence userPresence,
      AppStateStore appStateStore) {
    // Whatever arguments arrive, null included, are passed straight to the constructor.
    return new LoginPromptImpl(navigator, userPresence, appStateStore);
  }
}
