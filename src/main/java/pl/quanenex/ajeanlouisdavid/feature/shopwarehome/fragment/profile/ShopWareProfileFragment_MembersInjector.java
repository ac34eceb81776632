/*
 * Writes the userPresence, navigator and infoStore fields of a ShopWareProfileFragment. The three
 * providers are captured in the constructor in that order, and create takes the same argument
 * order, so callers pass them as UserPresence, Navigator, InfoStore. injectMembers reads one value
 * from each provider in that same sequence and routes it through the matching static setter, which
 * assigns the field directly.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.InfoStore;
import pl.melrinex.base.store.UserPresence;

public final class ShopWareProfileFragment_MembersInjector implements MembersInjector<ShopWareProfileFragment> {
  /**
   * Consulted once per injectMembers call to supply the userPresence field.
   */
  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<InfoStore> infoStoreProvider;

  public ShopWareProfileFragment_MembersInjector(Provider<UserPresence> userPresenceProvider,
      Provider<Navigator> navigatorProvider, Provider<InfoStore> infoStoreProvider) {
    this.userPresenceProvider = userPresenceProvider;
    this.navigatorProvider = navigatorProvider;
    this.infoStoreProvider = infoStoreProvider;
  }

  public static MembersInjector<ShopWareProfileFragment> create(
      Provider<UserPresence> userPresenceProvider, Provider<Navigator> navigatorProvider,
      Provider<InfoStore> infoStoreProvider) {
    return new ShopWareProfileFragment_MembersInjector(userPresenceProvider, navigatorProvider, infoStoreProvider);
  }

  @Override
  public void injectMembers(ShopWareProfileFragment instance) {
    // Three separate lookups in a fixed order: if navigatorProvider.get() throws, userPresence is
    // already assigned while navigator and infoStore keep their previous values.
    injectUserPresence(instance, userPresenceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectInfoStore(instance, infoStoreProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.ShopWareProfileFragment.userPresence")
  public static void injectUserPresence(ShopWareProfileFragment instance,
      UserPresence userPresence) {
    instance.userPresence = userPresence;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.ShopWareProfileFragment.navigator")
  public static void injectNavigator(ShopWareProfileFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.ShopWareProfileFragment.infoStore")
  public static void injectInfoStore(ShopWareProfileFragment instance, InfoStore infoStore) {
    // Plain assignment; a null argument is stored as null.
    instance.infoStore = infoStore;
  }
}
