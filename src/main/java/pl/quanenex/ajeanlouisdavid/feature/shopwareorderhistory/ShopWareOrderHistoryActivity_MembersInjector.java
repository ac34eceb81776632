/*
 * Sets the navigator field of a ShopWareOrderHistoryActivity. The value comes from a Navigator
 * provider, either through injectMembers or by a direct call to the static injectNavigator.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

public final class ShopWareOrderHistoryActivity_MembersInjector implements MembersInjector<ShopWareOrderHistoryActivity> {
  private final Provider<Navigator> navigatorProvider;

  public ShopWareOrderHistoryActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ShopWareOrderHistoryActivity> create(
      Provider<Navigator> navigatorProvider) {
    return new ShopWareOrderHistoryActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ShopWareOrderHistoryActivity instance) {
    // get is called again for each injection, so instance sharing follows the provider's binding
    // scope.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryActivity.navigator")
  public static void injectNavigator(ShopWareOrderHistoryActivity instance, Navigator navigator) {
    // The field is written directly, so it must stay visible to this package. Any existing value
    // is overwritten.
    instance.navigator = navigator;
  }
}
