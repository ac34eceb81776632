/*
 * Fills the analytics field of a ConfirmLoginActivity. The injector keeps an Analytics provider
 * from construction, and injectMembers asks it for an instance and hands that to the static
 * setter, which assigns the field directly.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;

public final class ConfirmLoginActivity_MembersInjector implements MembersInjector<ConfirmLoginActivity> {
  private final Provider<Analytics> analyticsProvider;

  public ConfirmLoginActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ConfirmLoginActivity> create(Provider<Analytics> analyticsProvider) {
    return new ConfirmLoginActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmLoginActivity instance) {
    // get() is called again on each injectMembers call, so whether instances are shared depends on
    // the provider's own scoping.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity.analytics")
  public static void injectAnalytics(ConfirmLoginActivity instance, Analytics analytics) {
    // Direct field write, so the field must be visible from this package; no null check is made.
    instance.analytics = analytics;
  }
}
