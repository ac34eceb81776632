/*
 * Populates the navigator and infoStore fields of a ShopWareHomeActivity. Both providers are
 * captured at construction, either directly or through create, which takes them in the same order.
 * injectMembers pulls one value from each, navigator first and then infoStore, and assigns them
 * through the static setters. Each setter can also be called alone to set a single field without
 * any provider.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.InfoStore;

public final class ShopWareHomeActivity_MembersInjector implements MembersInjector<ShopWareHomeActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<InfoStore> infoStoreProvider;

  public ShopWareHomeActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<InfoStore> infoStoreProvider) {
    this.navigatorProvider = navigatorProvider;
    this.infoStoreProvider = infoStoreProvider;
  }

  public static MembersInjector<ShopWareHomeActivity> create(Provider<Navigator> navigatorProvider,
      Provider<InfoStore> infoStoreProvider) {
    return new ShopWareHomeActivity_MembersInjector(navigatorProvider, infoStoreProvider);
  }

  @Override
  public void injectMembers(ShopWareHomeActivity instance) {
    // Each field is set independently; if the navigator lookup throws, infoStore is left
    // unassigned.
    injectNavigator(instance, navigatorProvider.get());
    injectInfoStore(instance, infoStoreProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity.navigator")
  public static void injectNavigator(ShopWareHomeActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity.infoStore")
  public static void injectInfoStore(ShopWareHomeActivity instance, InfoStore infoStore) {
    // Whatever is passed, null included, is written to the field as is.
    instance.infoStore = infoStore;
  }
}
