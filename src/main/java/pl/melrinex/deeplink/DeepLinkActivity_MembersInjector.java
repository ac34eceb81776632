/*
 * Fills a DeepLinkActivity's injectable fields: analytics and navigator through
 * JldActivity_MembersInjector's shared static helpers, and userPresence directly through
 * injectUserPresence. The three providers are fixed when create is called and read again on every
 * injectMembers call.
 */
package pl.melrinex.deeplink;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.UserPresence;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

@QualifierMetadata
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserPresence> userPresenceProvider;

  /**
   * Private so that create is the only way to obtain an injector.
   */
  private DeepLinkActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserPresence> userPresenceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.userPresenceProvider = userPresenceProvider;
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Order is analytics, navigator, then userPresence; if one provider throws, the fields after
    // it stay unset.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectUserPresence(instance, userPresenceProvider.get());
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserPresence> userPresenceProvider) {
    return new DeepLinkActivity_MembersInjector(analyticsProvider, navigatorProvider, userPresenceProvider);}

  @InjectedFieldSignature("pl.melrinex.deeplink.DeepLinkActivity.userPresence")
  public static void injectUserPresence(DeepLinkActivity instance, UserPresence userPresence) {
    instance.userPresence = userPresence;
  }
}
