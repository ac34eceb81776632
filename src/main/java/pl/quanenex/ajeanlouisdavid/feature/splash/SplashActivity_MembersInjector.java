/*
 * Sets four fields of a SplashActivity (navigator, token store, user store and analytics) from
 * four providers held since construction. injectMembers pulls one value from each provider and
 * hands it to the matching static setter. Code that already has the values can call the setters on
 * their own.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.TokenStore;
import pl.melrinex.user_data.store.UserStore;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider is only stored here; nothing is fetched until injectMembers runs, and then once
   * per call.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  public SplashActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<UserStore> userStoreProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Navigator> navigatorProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<UserStore> userStoreProvider,
      Provider<Analytics> analyticsProvider) {
    return new SplashActivity_MembersInjector(navigatorProvider, tokenStoreProvider,
        userStoreProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are set in this fixed order, each get() just before its write, so if one provider
    // throws, the fields after it stay unset while the earlier ones are already written.
    injectNavigator(instance, navigatorProvider.get());
    injectTokenStore(instance, tokenStoreProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity.navigator")
  public static void injectNavigator(SplashActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The setters assign fields directly, so each target field must stay non-private and visible
   * from this package; the annotation names the exact field written.
   */
  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity.tokenStore")
  public static void injectTokenStore(SplashActivity instance, TokenStore tokenStore) {
    instance.tokenStore = tokenStore;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity.userStore")
  public static void injectUserStore(SplashActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity.analytics")
  public static void injectAnalytics(SplashActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
