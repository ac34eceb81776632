/*
 * Sets the navigator field of a ShopWareStartFragment. The value comes from a Navigator provider,
 * through injectMembers or by calling the static injectNavigator directly.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

public final class ShopWareStartFragment_MembersInjector implements MembersInjector<ShopWareStartFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ShopWareStartFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ShopWareStartFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new ShopWareStartFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ShopWareStartFragment instance) {
    // A fresh get is made for each fragment injected, so the binding's scope decides whether
    // instances share a Navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment.navigator")
  public static void injectNavigator(ShopWareStartFragment instance, Navigator navigator) {
    // The assignment bypasses any setter and overwrites whatever value the field already held.
    instance.navigator = navigator;
  }
}
