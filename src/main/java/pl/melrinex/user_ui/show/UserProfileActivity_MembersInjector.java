package pl.melrinex.user_ui.show;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.error.ErrorHandler;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

/**
 * Fills the injected fields of a UserProfileActivity. Each injectMembers call reads every provider
 * once, in the order analytics, navigator, errorHandler.
 */
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public UserProfileActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<UserProfileActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new UserProfileActivity_MembersInjector(analyticsProvider, navigatorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // The two base-class fields go through JldActivity_MembersInjector. Only errorHandler belongs
    // to this class.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The field is assigned directly, so errorHandler in UserProfileActivity cannot be private.
   */
  public static void injectErrorHandler(UserProfileActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
