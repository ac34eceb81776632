/*
 * Fills the analytics field of a ServiceCategoryFragment with an instance taken from the held
 * provider. create wraps a provider in a new injector, and injectMembers asks that provider for a
 * value on each call.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceCategoryFragment_MembersInjector implements MembersInjector<ServiceCategoryFragment> {
  private final Provider<Analytics> analyticsProvider;

  public ServiceCategoryFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ServiceCategoryFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new ServiceCategoryFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ServiceCategoryFragment instance) {
    // Calls get() on the provider each time, so whether fragments share one Analytics depends on
    // the provider's scope.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.fragment.ServiceCategoryFragment.analytics")
  public static void injectAnalytics(ServiceCategoryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
