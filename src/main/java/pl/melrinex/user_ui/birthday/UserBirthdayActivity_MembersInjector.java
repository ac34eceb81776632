package pl.melrinex.user_ui.birthday;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.error.ErrorHandler;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

/**
 * Fills the injected fields of a UserBirthdayActivity. It keeps providers rather than values, so
 * every injectMembers call asks each provider again.
 */
public final class UserBirthdayActivity_MembersInjector implements MembersInjector<UserBirthdayActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public UserBirthdayActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<UserBirthdayActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new UserBirthdayActivity_MembersInjector(analyticsProvider, navigatorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(UserBirthdayActivity instance) {
    // The fields inherited from the base activity are set first through
    // JldActivity_MembersInjector. Only errorHandler is set by this class.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * This writes the field directly, so errorHandler in UserBirthdayActivity must not be private.
   */
  public static void injectErrorHandler(UserBirthdayActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
