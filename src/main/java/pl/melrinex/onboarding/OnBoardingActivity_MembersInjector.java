/*
 * Supplies the navigator field of an OnBoardingActivity during Dagger member injection. The
 * navigator provider is held from construction or create. injectMembers asks that provider for a
 * navigator each time it runs and passes the value to injectNavigator.
 */
package pl.melrinex.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

@QualifierMetadata
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<Navigator> navigatorProvider;

  public OnBoardingActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<Navigator> navigatorProvider) {
    return new OnBoardingActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static and taking the navigator itself, so the field can be set without a provider, for
   * example with an already resolved instance.
   */
  @InjectedFieldSignature("pl.melrinex.onboarding.OnBoardingActivity.navigator")
  public static void injectNavigator(OnBoardingActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
