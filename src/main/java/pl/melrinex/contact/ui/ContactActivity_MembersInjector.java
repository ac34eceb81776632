/*
 * Fills ContactActivity's injected fields from three stored providers. injectMembers sets
 * analytics and navigator through JldActivity_MembersInjector's static setters, which cover fields
 * ContactActivity inherits, then sets userPresence with its own setter. Each call resolves all
 * three providers again.
 */
package pl.melrinex.contact.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.UserPresence;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private ContactActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserPresence> userPresenceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.userPresenceProvider = userPresenceProvider;
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectUserPresence(instance, userPresenceProvider.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<ContactActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserPresence> userPresenceProvider) {
    return new ContactActivity_MembersInjector(analyticsProvider, navigatorProvider, userPresenceProvider);
  }

  /**
   * Writes the field directly, so userPresence must be reachable from this package rather than
   * private. The annotation names the exact field being set.
   */
  @InjectedFieldSignature("pl.melrinex.contact.ui.ContactActivity.userPresence")
  public static void injectUserPresence(ContactActivity instance, UserPresence userPresence) {
    instance.userPresence = userPresence;
  }
}
