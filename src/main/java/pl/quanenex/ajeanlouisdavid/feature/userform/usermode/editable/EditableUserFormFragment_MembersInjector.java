/*
 * Fills the navigator and analytics fields of an EditableUserFormFragment from two providers.
 * injectMembers fetches from each provider in turn and passes the value to its static setter,
 * which writes the field directly.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;

public final class EditableUserFormFragment_MembersInjector implements MembersInjector<EditableUserFormFragment> {
  /**
   * Providers are kept unresolved until injection, so building this injector creates neither a
   * Navigator nor an Analytics.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public EditableUserFormFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EditableUserFormFragment> create(
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    return new EditableUserFormFragment_MembersInjector(navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EditableUserFormFragment instance) {
    // Navigator is written before analytics; a throwing analytics provider leaves the fragment
    // with navigator set but analytics unset.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The named field must stay reachable from this package because it is assigned without a setter.
   */
  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.EditableUserFormFragment.navigator")
  public static void injectNavigator(EditableUserFormFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.EditableUserFormFragment.analytics")
  public static void injectAnalytics(EditableUserFormFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
