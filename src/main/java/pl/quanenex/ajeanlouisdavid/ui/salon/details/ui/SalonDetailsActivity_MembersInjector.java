/*
 * Fills a SalonDetailsActivity's navigator and analytics fields from Dagger providers. The
 * constructor or create keeps the providers, and then injectMembers pulls one value from each
 * provider it uses and hands it to the matching static setter. Each static setter writes straight
 * to the activity's field, so a component can also set a single field without building this
 * object.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;

public final class SalonDetailsActivity_MembersInjector implements MembersInjector<SalonDetailsActivity> {
  private final Provider<Analytics> screenAnalyticsProvider;

  /**
   * Supplies the value written into the activity's navigator field.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the value written into the activity's analytics field.
   */
  private final Provider<Analytics> analyticsProvider;

  public SalonDetailsActivity_MembersInjector(Provider<Analytics> screenAnalyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only wraps the providers; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<SalonDetailsActivity> create(
      Provider<Analytics> screenAnalyticsProvider, Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new SalonDetailsActivity_MembersInjector(screenAnalyticsProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SalonDetailsActivity instance) {
    // Each provider is queried once per injection; the activity's base has no injected field.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Names the activity field that this setter writes, in Dagger's field-signature form.
   */
  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.SalonDetailsActivity.navigator")
  public static void injectNavigator(SalonDetailsActivity instance, Navigator navigator) {
    // The assignment is made from another class, so the field must not be private in
    // SalonDetailsActivity.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.SalonDetailsActivity.analytics")
  public static void injectAnalytics(SalonDetailsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
