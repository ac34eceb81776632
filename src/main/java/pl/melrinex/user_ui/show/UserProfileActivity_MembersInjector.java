package pl.melrinex.user_ui.show;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

/**
 * Fills the injected fields of a UserProfileActivity. Each injectMembers call reads every provider
 * once, in the order analytics, navigator.
 */
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  public UserProfileActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UserProfileActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    return new UserProfileActivity_MembersInjector(analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // The two base-class fields go through JldActivity_MembersInjector.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
