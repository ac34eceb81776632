/*
 * Fills a LoginActivity's injected fields from four providers. injectMembers sets analytics and
 * navigator through JldActivity_MembersInjector's static methods, then sets errorHandler and
 * userPresence with this class's own static methods. Those static methods assign straight to
 * package-visible fields, so they can also be called one at a time without a provider.
 */
package pl.melrinex.login_ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.error.ErrorHandler;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.UserPresence;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UserPresence> userPresenceProvider;

  public LoginActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserPresence> userPresenceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userPresenceProvider = userPresenceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserPresence> userPresenceProvider) {
    return new LoginActivity_MembersInjector(analyticsProvider, navigatorProvider, errorHandlerProvider, userPresenceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The two JldActivity_MembersInjector calls run before the local ones; each provider is asked
    // once per injectMembers call, so injecting the same instance again overwrites the earlier
    // values.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectUserPresence(instance, userPresenceProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name; the plain assignment below
   * needs errorHandler to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("pl.melrinex.login_ui.LoginActivity.errorHandler")
  public static void injectErrorHandler(LoginActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("pl.melrinex.login_ui.LoginActivity.userPresence")
  public static void injectUserPresence(LoginActivity instance, UserPresence userPresence) {
    instance.userPresence = userPresence;
  }
}
