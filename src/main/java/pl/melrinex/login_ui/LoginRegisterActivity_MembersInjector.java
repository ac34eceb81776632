/*
 * Fills the injectable fields of a LoginRegisterActivity from five providers. injectMembers first
 * sets analytics and navigator through the JldActivity injector helpers, then sets the activity's
 * own insideNavigator, outsideNavigator and loginRegisterNavigator through the static inject
 * methods. Those static methods assign the fields directly, so the fields cannot be private. The
 * methods can also be called on their own with values that are already resolved.
 */
package pl.melrinex.login_ui;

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
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;

/**
 * Lists the qualifier annotation applied to one of the bindings injected here; see
 * injectOutsideNavigator.
 */
@QualifierMetadata("pl.melrinex.login_ui.di.LoginNavigator")
public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  private LoginRegisterActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  public static MembersInjector<LoginRegisterActivity> create(
      Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    return new LoginRegisterActivity_MembersInjector(analyticsProvider, navigatorProvider, insideNavigatorProvider, outsideNavigatorProvider, loginRegisterNavigatorProvider);
  }

  /**
   * Sets the fields inherited from the JldActivity base first, then the activity's own fields.
   * Each provider is queried once per call, and whether that yields a new or shared object depends
   * on the binding's scope.
   */
  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectInsideNavigator(instance, insideNavigatorProvider.get());
    injectOutsideNavigator(instance, outsideNavigatorProvider.get());
    injectLoginRegisterNavigator(instance, loginRegisterNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so calling this again overwrites any earlier value.
   */
  @InjectedFieldSignature("pl.melrinex.login_ui.LoginRegisterActivity.insideNavigator")
  public static void injectInsideNavigator(LoginRegisterActivity instance,
      InsideNavigator insideNavigator) {
    instance.insideNavigator = insideNavigator;
  }

  /**
   * The LoginNavigator qualifier means the OutsideNavigator injected here must come from the
   * qualified binding, not from any unqualified OutsideNavigator binding.
   */
  @InjectedFieldSignature("pl.melrinex.login_ui.LoginRegisterActivity.outsideNavigator")
  @LoginNavigator
  public static void injectOutsideNavigator(LoginRegisterActivity instance,
      OutsideNavigator outsideNavigator) {
    instance.outsideNavigator = outsideNavigator;
  }

  @InjectedFieldSignature("pl.melrinex.login_ui.LoginRegisterActivity.loginRegisterNavigator")
  public static void injectLoginRegisterNavigator(LoginRegisterActivity instance,
      LoginRegisterNavigator loginRegisterNavigator) {
    instance.loginRegisterNavigator = loginRegisterNavigator;
  }
}
