/*
 * Fills a UserFormActivity's analytics field from a single Analytics provider, via injectMembers
 * or the static setter.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;

public final class UserFormActivity_MembersInjector implements MembersInjector<UserFormActivity> {
  private final Provider<Analytics> analyticsProvider;

  public UserFormActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<UserFormActivity> create(Provider<Analytics> analyticsProvider) {
    return new UserFormActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(UserFormActivity instance) {
    // One get() per call; whether activities receive a shared Analytics depends on how the
    // provider is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Direct field write, so analytics on the activity must not be private.
   */
  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.userform.UserFormActivity.analytics")
  public static void injectAnalytics(UserFormActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
