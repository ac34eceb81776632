/*
 * Sets the navigator field of a ShopWareSalonsFragment. The value comes from a Navigator provider,
 * either through injectMembers or by a direct call to the static injectNavigator.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

public final class ShopWareSalonsFragment_MembersInjector implements MembersInjector<ShopWareSalonsFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ShopWareSalonsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ShopWareSalonsFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new ShopWareSalonsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ShopWareSalonsFragment instance) {
    // get is called on every injection, so whether two fragments share one Navigator depends on
    // how the provider is bound.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.ShopWareSalonsFragment.navigator")
  public static void injectNavigator(ShopWareSalonsFragment instance, Navigator navigator) {
    // The field is written directly, so it cannot be private to the fragment. The annotation names
    // the exact field this method sets.
    instance.navigator = navigator;
  }
}
