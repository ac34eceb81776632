/*
 * Sets the navigator field of a ShopWareAddToCartResultDialogFragment. A Navigator provider is
 * kept from construction, and each injectMembers call takes a value from it and passes it to
 * injectNavigator, which writes the field.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

public final class ShopWareAddToCartResultDialogFragment_MembersInjector implements MembersInjector<ShopWareAddToCartResultDialogFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ShopWareAddToCartResultDialogFragment_MembersInjector(
      Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static counterpart of the constructor; it adds no caching, so each call yields a separate
   * injector.
   */
  public static MembersInjector<ShopWareAddToCartResultDialogFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new ShopWareAddToCartResultDialogFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ShopWareAddToCartResultDialogFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogFragment.navigator")
  public static void injectNavigator(ShopWareAddToCartResultDialogFragment instance,
      Navigator navigator) {
    // No null check here: whatever the caller passes, including null, ends up in the field.
    instance.navigator = navigator;
  }
}
