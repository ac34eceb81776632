/*
 * Fills the analytics and navigator fields that UserEditProfileActivity takes from its base
 * activity. The two providers are kept from construction. injectMembers reads each one once per
 * call, analytics before navigator, and passes the values to the static setters of
 * JldActivity_MembersInjector instead of assigning them here.
 */
package pl.melrinex.user_ui.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class UserEditProfileActivity_MembersInjector implements MembersInjector<UserEditProfileActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  public UserEditProfileActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UserEditProfileActivity> create(
      Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider) {
    return new UserEditProfileActivity_MembersInjector(analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UserEditProfileActivity instance) {
    // get() is called again on every injection, so this injector never keeps or reuses values
    // between activities.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
