/*
 * Sets navigator and analytics on a NonEditableUserFormFragment in the same way as the editable
 * form's injector. It keeps two stored providers, makes one get() on each per injectMembers call,
 * and has a static setter per field that assigns the field directly.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;

public final class NonEditableUserFormFragment_MembersInjector implements MembersInjector<NonEditableUserFormFragment> {
  /**
   * Only stored here; nothing is fetched from either provider until injectMembers runs.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public NonEditableUserFormFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NonEditableUserFormFragment> create(
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    return new NonEditableUserFormFragment_MembersInjector(navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NonEditableUserFormFragment instance) {
    // Order matters only on failure: if the analytics provider throws, navigator has already been
    // assigned and stays so.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Because the assignment bypasses any setter, the fragment's navigator and analytics fields must
   * not be private; the annotation records the full field name.
   */
  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.NonEditableUserFormFragment.navigator")
  public static void injectNavigator(NonEditableUserFormFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.NonEditableUserFormFragment.analytics")
  public static void injectAnalytics(NonEditableUserFormFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
