/*
 * Fills a UserEditEmailActivity's injected fields from three providers. injectMembers takes one
 * value from each provider, sets analytics through JldActivity_MembersInjector, then sets
 * navigator and errorHandler through the static setters here. The providers are fixed when the
 * injector is created, and each injectMembers call queries every one of them afresh.
 */
package pl.melrinex.user_ui.email;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.error.ErrorHandler;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class UserEditEmailActivity_MembersInjector implements MembersInjector<UserEditEmailActivity> {
  /**
   * Feeds the analytics field, which JldActivity_MembersInjector writes rather than a setter in
   * this class.
   */
  private final Provider<Analytics> screenAnalyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public UserEditEmailActivity_MembersInjector(Provider<Analytics> screenAnalyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<UserEditEmailActivity> create(
      Provider<Analytics> screenAnalyticsProvider, Provider<Navigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new UserEditEmailActivity_MembersInjector(screenAnalyticsProvider, navigatorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(UserEditEmailActivity instance) {
    // Analytics is set first, before the activity's own navigator and errorHandler fields.
    JldActivity_MembersInjector.injectAnalytics(instance, screenAnalyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Static, so a component can set this field without an injector instance. The annotation names
   * the field being written.
   */
  @InjectedFieldSignature("pl.melrinex.user_ui.email.UserEditEmailActivity.navigator")
  public static void injectNavigator(UserEditEmailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.melrinex.user_ui.email.UserEditEmailActivity.errorHandler")
  public static void injectErrorHandler(UserEditEmailActivity instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
