/*
 * Fills the injected fields of a CartActivity from three providers: Analytics, Navigator and
 * UserPresence. injectMembers resolves each provider and writes the values in a fixed order,
 * handing the first two to JldActivity_MembersInjector's static setters and setting userPresence
 * itself. create is the only way to build the injector, since its constructor is private.
 */
package pl.melrinex.cart_ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.UserPresence;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private CartActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserPresence> userPresenceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.userPresenceProvider = userPresenceProvider;
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // Analytics and navigator go through JldActivity_MembersInjector, so the writes for those two
    // fields happen there and not here.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectUserPresence(instance, userPresenceProvider.get());
  }

  public static MembersInjector<CartActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<UserPresence> userPresenceProvider) {
    return new CartActivity_MembersInjector(analyticsProvider, navigatorProvider, userPresenceProvider);
  }

  @InjectedFieldSignature("pl.melrinex.cart_ui.CartActivity.userPresence")
  public static void injectUserPresence(CartActivity instance, UserPresence userPresence) {
    instance.userPresence = userPresence;
  }
}
