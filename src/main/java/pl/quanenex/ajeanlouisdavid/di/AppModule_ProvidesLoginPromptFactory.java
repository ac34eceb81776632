/*
 * Assembles a LoginPromptStore from a UserPresence, an AppStateStore and a DataStoreUtil through
 * AppModule.INSTANCE.providesLoginPrompt. Among the factories in this package, UserPresence is
 * built from a UserStore, which itself needs a TokenStore. AppStateStore and TokenStore are each
 * derived from a DataStoreUtil. As a result, this store can sit at the end of the longest
 * dependency chain shown here.
 */
package pl.quanenex.ajeanlouisdavid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.datastore.DataStoreUtil;
import pl.melrinex.base.loginprompt.LoginPromptStore;
import pl.melrinex.base.store.AppStateStore;
import pl.melrinex.base.store.UserPresence;

public final class AppModule_ProvidesLoginPromptFactory implements Factory<LoginPromptStore> {
  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private AppModule_ProvidesLoginPromptFactory(Provider<UserPresence> userPresenceProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    this.userPresenceProvider = userPresenceProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
  }

  @Override
  public LoginPromptStore get() {
    // Each get() resolves all three providers in parameter order and calls the module again. The
    // result is not kept here.
    return providesLoginPrompt(userPresenceProvider.get(), appStateStoreProvider.get(), dataStoreUtilProvider.get());
  }

  public static AppModule_ProvidesLoginPromptFactory create(
      Provider<UserPresence> userPresenceProvider, Provider<AppStateStore> appStateStoreProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    return new AppModule_ProvidesLoginPromptFactory(userPresenceProvider, appStateStoreProvider, dataStoreUtilProvider);
  }

  public static LoginPromptStore providesLoginPrompt(UserPresence userPresence,
      AppStateStore appStateStore, DataStoreUtil dataStoreUtil) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesLoginPrompt(userPresence, appStateStore, dataStoreUtil));
  }
}
