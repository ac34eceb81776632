/*
 * Fills the injected fields of a UserQRCodeActivity. injectMembers takes one value from each of
 * three providers. It sets analytics and navigator through JldActivity_MembersInjector's static
 * setters, then sets userStore directly on the activity. create builds the injector from the three
 * providers.
 */
package pl.melrinex.user_ui.qrcode;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;
import pl.melrinex.user_data.store.UserStore;

public final class UserQRCodeActivity_MembersInjector implements MembersInjector<UserQRCodeActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserStore> userStoreProvider;

  private UserQRCodeActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserStore> userStoreProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public void injectMembers(UserQRCodeActivity instance) {
    // The providers are queried on every call, so injecting twice can yield different objects
    // unless the providers are scoped.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectUserStore(instance, userStoreProvider.get());
  }

  public static MembersInjector<UserQRCodeActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserStore> userStoreProvider) {
    return new UserQRCodeActivity_MembersInjector(analyticsProvider, navigatorProvider, userStoreProvider);
  }

  /**
   * The annotation records which field this setter writes. Because it assigns the field directly,
   * userStore must not be private in UserQRCodeActivity.
   */
  @InjectedFieldSignature("pl.melrinex.user_ui.qrcode.UserQRCodeActivity.userStore")
  public static void injectUserStore(UserQRCodeActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
