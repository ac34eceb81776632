/*
 * Sets the navigator field of a ShopWareHomeShowcaseActivity. The value comes from a Navigator
 * provider, either through injectMembers or by a direct call to the static injectNavigator.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehomeshowcase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

public final class ShopWareHomeShowcaseActivity_MembersInjector implements MembersInjector<ShopWareHomeShowcaseActivity> {
  private final Provider<Navigator> navigatorProvider;

  public ShopWareHomeShowcaseActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ShopWareHomeShowcaseActivity> create(
      Provider<Navigator> navigatorProvider) {
    return new ShopWareHomeShowcaseActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ShopWareHomeShowcaseActivity instance) {
    // The provider is queried on each call, so the binding's scope decides whether activities
    // receive the same Navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehomeshowcase.ShopWareHomeShowcaseActivity.navigator")
  public static void injectNavigator(ShopWareHomeShowcaseActivity instance, Navigator navigator) {
    // The field is assigned directly, so it cannot be private. A second injection replaces the
    // previous Navigator.
    instance.navigator = navigator;
  }
}
