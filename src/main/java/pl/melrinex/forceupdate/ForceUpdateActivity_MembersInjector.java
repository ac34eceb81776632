/*
 * Fills the navigator field of a ForceUpdateActivity for Dagger member injection. The navigator
 * provider is stored when the injector is built, either directly or through create. Each
 * injectMembers call takes one navigator from that provider and passes it to injectNavigator,
 * which assigns the field.
 */
package pl.melrinex.forceupdate;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

@QualifierMetadata
public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  private final Provider<Navigator> navigatorProvider;

  public ForceUpdateActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ForceUpdateActivity> create(Provider<Navigator> navigatorProvider) {
    return new ForceUpdateActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static and taking a ready navigator, so the field can be set without going through a provider.
   */
  @InjectedFieldSignature("pl.melrinex.forceupdate.ForceUpdateActivity.navigator")
  public static void injectNavigator(ForceUpdateActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
