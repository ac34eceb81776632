/*
 * Fills the injectable fields of a ResetPasswordActivity from four providers. injectMembers first
 * hands the analytics and navigator values to JldActivity_MembersInjector, then sets the
 * activity's own inside and outside navigators through the static inject methods. The providers
 * are read on each injectMembers call, not when the injector is created.
 */
package pl.melrinex.login_ui.ui.reset.standalone;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_ui.di.LoginNavigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

/**
 * Records that a LoginNavigator qualifier is used here, matching the annotation on
 * injectOutsideNavigator.
 */
@QualifierMetadata("pl.melrinex.login_ui.di.LoginNavigator")
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private ResetPasswordActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // JldActivity_MembersInjector's fields are set before this class's own, so the two navigator
    // fields are assigned last.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectInsideNavigator(instance, insideNavigatorProvider.get());
    injectOutsideNavigator(instance, outsideNavigatorProvider.get());
  }

  /**
   * Argument order must match the private constructor; create calls none of the providers.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new ResetPasswordActivity_MembersInjector(analyticsProvider, navigatorProvider, insideNavigatorProvider, outsideNavigatorProvider);
  }

  /**
   * Assigns the field directly, so insideNavigator must stay visible to this package and cannot be
   * private.
   */
  @InjectedFieldSignature("pl.melrinex.login_ui.ui.reset.standalone.ResetPasswordActivity.insideNavigator")
  public static void injectInsideNavigator(ResetPasswordActivity instance,
      InsideNavigator insideNavigator) {
    instance.insideNavigator = insideNavigator;
  }

  /**
   * Because of the LoginNavigator qualifier, the provider passed as outsideNavigatorProvider is
   * expected to supply the LoginNavigator-qualified OutsideNavigator, not an unqualified one.
   */
  @InjectedFieldSignature("pl.melrinex.login_ui.ui.reset.standalone.ResetPasswordActivity.outsideNavigator")
  @LoginNavigator
  public static void injectOutsideNavigator(ResetPasswordActivity instance,
      OutsideNavigator outsideNavigator) {
    instance.outsideNavigator = outsideNavigator;
  }
}
