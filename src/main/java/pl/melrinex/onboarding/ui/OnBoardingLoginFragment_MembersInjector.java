/*
 * Fills a fragment's navigator field from a provider when Dagger runs member injection. create
 * wraps the provider in an injector. injectMembers fetches a navigator and passes it to the static
 * setter, which other code can also call with a navigator it already holds.
 */
package pl.melrinex.onboarding.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

public final class OnBoardingLoginFragment_MembersInjector implements MembersInjector<OnBoardingLoginFragment> {
  private final Provider<Navigator> navigatorProvider;

  public OnBoardingLoginFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OnBoardingLoginFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new OnBoardingLoginFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(OnBoardingLoginFragment instance) {
    // The provider is asked on each call, so injecting two fragments calls get() twice.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("pl.melrinex.onboarding.ui.OnBoardingLoginFragment.navigator")
  public static void injectNavigator(OnBoardingLoginFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
