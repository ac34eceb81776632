/*
 * Fills the injected fields of a TransactionActivity from three providers, and resolves each
 * provider once per injectMembers call. The analytics and navigator fields are set through
 * JldActivity_MembersInjector, the injector of the parent type. The user store is written directly
 * here.
 */
package pl.melrinex.transaction_ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;
import pl.melrinex.user_data.store.UserStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionActivity_MembersInjector implements MembersInjector<TransactionActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserStore> userStoreProvider;

  private TransactionActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserStore> userStoreProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public void injectMembers(TransactionActivity instance) {
    // Fields declared on the JldActivity side are set first through its own static injectors, and
    // this class's own field is set last. Each get() asks the provider for a value at that moment.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectUserStore(instance, userStoreProvider.get());
  }

  public static MembersInjector<TransactionActivity> create(
      Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider,
      Provider<UserStore> userStoreProvider) {
    return new TransactionActivity_MembersInjector(analyticsProvider, navigatorProvider, userStoreProvider);
  }

  @InjectedFieldSignature("pl.melrinex.transaction_ui.TransactionActivity.userStore")
  public static void injectUserStore(TransactionActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
