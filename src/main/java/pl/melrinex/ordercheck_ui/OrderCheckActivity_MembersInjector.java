/*
 * Injects three fields into an OrderCheckActivity. The analytics and navigator fields are set
 * through JldActivity_MembersInjector's static methods, and outsideNavigator is set directly. The
 * providers are kept from create, and each one is resolved on every injectMembers call.
 */
package pl.melrinex.ordercheck_ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.ordercheck_ui.di.OrderCheckNavigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

/**
 * Records that the OrderCheckNavigator qualifier appears on an injected member, the
 * outsideNavigator field.
 */
@QualifierMetadata("pl.melrinex.ordercheck_ui.di.OrderCheckNavigator")
public final class OrderCheckActivity_MembersInjector implements MembersInjector<OrderCheckActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private OrderCheckActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public void injectMembers(OrderCheckActivity instance) {
    // The fields handled by JldActivity_MembersInjector are set first, then outsideNavigator, and
    // each provider's get runs just before its own assignment.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectOutsideNavigator(instance, outsideNavigatorProvider.get());
  }

  public static MembersInjector<OrderCheckActivity> create(
      Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new OrderCheckActivity_MembersInjector(analyticsProvider, navigatorProvider, outsideNavigatorProvider);
  }

  /**
   * The method writes the field directly, so outsideNavigator must be visible from this package,
   * and the qualifier selects the OrderCheckNavigator-qualified OutsideNavigator binding.
   */
  @InjectedFieldSignature("pl.melrinex.ordercheck_ui.OrderCheckActivity.outsideNavigator")
  @OrderCheckNavigator
  public static void injectOutsideNavigator(OrderCheckActivity instance,
      OutsideNavigator outsideNavigator) {
    instance.outsideNavigator = outsideNavigator;
  }
}
