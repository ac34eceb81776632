/*
 * Fills the injected fields of a FavoriteActivity from three providers. injectMembers sets
 * analytics and navigator through the static helpers of JldActivity_MembersInjector, then sets
 * userPresence through this type's own helper, which assigns the field directly.
 */
package pl.melrinex.favorite_ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.UserPresence;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private FavoriteActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserPresence> userPresenceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.userPresenceProvider = userPresenceProvider;
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    // Analytics and navigator are written through JldActivity_MembersInjector's helpers rather
    // than here, and a fresh value is drawn from each provider on every injection.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectUserPresence(instance, userPresenceProvider.get());
  }

  public static MembersInjector<FavoriteActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserPresence> userPresenceProvider) {
    return new FavoriteActivity_MembersInjector(analyticsProvider, navigatorProvider, userPresenceProvider);
  }

  @InjectedFieldSignature("pl.melrinex.favorite_ui.FavoriteActivity.userPresence")
  public static void injectUserPresence(FavoriteActivity instance, UserPresence userPresence) {
    instance.userPresence = userPresence;
  }
}
