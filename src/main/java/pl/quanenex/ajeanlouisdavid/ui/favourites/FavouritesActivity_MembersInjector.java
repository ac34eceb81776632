/*
 * Fills the navigator field of a FavouritesActivity. injectMembers fetches a Navigator from the
 * held provider and hands it to the static injectNavigator, which assigns the field directly.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

public final class FavouritesActivity_MembersInjector implements MembersInjector<FavouritesActivity> {
  private final Provider<Navigator> navigatorProvider;

  public FavouritesActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FavouritesActivity> create(Provider<Navigator> navigatorProvider) {
    return new FavouritesActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(FavouritesActivity instance) {
    // A Navigator is requested from the provider on every injection.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.ui.favourites.FavouritesActivity.navigator")
  public static void injectNavigator(FavouritesActivity instance, Navigator navigator) {
    // The assignment is direct, so the navigator field must stay visible from this package. The
    // annotation records which field this method writes.
    instance.navigator = navigator;
  }
}
