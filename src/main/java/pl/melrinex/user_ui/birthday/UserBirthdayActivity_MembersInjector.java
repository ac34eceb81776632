/*
 * Sets the two injected fields that UserBirthdayActivity inherits from its base activity,
 * analytics and navigator. The providers are stored at construction, either directly or through
 * create. Each injectMembers call asks each provider once, analytics first, and hands the values
 * to the static setters of JldActivity_MembersInjector.
 */
package pl.melrinex.user_ui.birthday;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class UserBirthdayActivity_MembersInjector implements MembersInjector<UserBirthdayActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  public UserBirthdayActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Equivalent to calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<UserBirthdayActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    return new UserBirthdayActivity_MembersInjector(analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UserBirthdayActivity instance) {
    // The fields inherited from the base activity are set through JldActivity_MembersInjector.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
