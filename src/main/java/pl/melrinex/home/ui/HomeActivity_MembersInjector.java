/*
 * Fills the injected fields of a HomeActivity from three providers. injectMembers sets analytics
 * and navigator through JldActivity_MembersInjector's static helpers, then sets
 * startOutsideNavigator through this type's own helper. That field takes an OutsideNavigator
 * marked with the HomeNavigator qualifier, so it receives the binding registered under that
 * qualifier rather than an unqualified OutsideNavigator.
 */
package pl.melrinex.home.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.navigator.home.di.HomeNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

/**
 * Records the qualifier used by one of the injected fields, so Dagger matches that field to the
 * qualified binding.
 */
@QualifierMetadata("pl.melrinex.base.navigator.home.di.HomeNavigator")
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Must supply the HomeNavigator-qualified OutsideNavigator, because the value ends up in the
   * qualified field.
   */
  private final Provider<OutsideNavigator> startOutsideNavigatorProvider;

  private HomeActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<OutsideNavigator> startOutsideNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.startOutsideNavigatorProvider = startOutsideNavigatorProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Set last, after the fields shared with JldActivity_MembersInjector; a value is drawn from
    // each provider on every injection.
    injectStartOutsideNavigator(instance, startOutsideNavigatorProvider.get());
  }

  public static MembersInjector<HomeActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<OutsideNavigator> startOutsideNavigatorProvider) {
    return new HomeActivity_MembersInjector(analyticsProvider, navigatorProvider, startOutsideNavigatorProvider);
  }

  /**
   * The signature string names the target field, and HomeNavigator marks which OutsideNavigator
   * binding belongs there; changing the field's qualifier without this annotation would break the
   * match.
   */
  @InjectedFieldSignature("pl.melrinex.home.ui.HomeActivity.startOutsideNavigator")
  @HomeNavigator
  public static void injectStartOutsideNavigator(HomeActivity instance,
      OutsideNavigator startOutsideNavigator) {
    instance.startOutsideNavigator = startOutsideNavigator;
  }
}
