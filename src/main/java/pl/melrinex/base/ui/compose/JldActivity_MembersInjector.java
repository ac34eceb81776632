/*
 * Dagger members injector that fills JldActivity's analytics and navigator fields from two
 * providers. injectMembers takes one instance from each provider and assigns it through the static
 * setters, analytics first and then navigator. Subclass injectors reuse those setters.
 */
package pl.melrinex.base.ui.compose;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;

/**
 * Sets JldActivity's injected fields. The injectors of its subclasses call the static methods for
 * the fields they inherit, so both fields must stay non-private.
 */
@QualifierMetadata
public final class JldActivity_MembersInjector implements MembersInjector<JldActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Private, so instances come only from create.
   */
  private JldActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(JldActivity instance) {
    // Each call asks the provider again, so an unscoped binding yields a new object on every
    // injection.
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<JldActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    return new JldActivity_MembersInjector(analyticsProvider, navigatorProvider);
  }

  @InjectedFieldSignature("pl.melrinex.base.ui.compose.JldActivity.analytics")
  public static void injectAnalytics(JldActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("pl.melrinex.base.ui.compose.JldActivity.navigator")
  public static void injectNavigator(JldActivity instance, Navigator navigator) {
    // Overwrites any value the field already holds, and nothing here checks for null.
    instance.navigator = navigator;
  }
}
