/*
 * Declares the hook through which a Dagger component injects a FavouritesActivity.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites;

public interface FavouritesActivity_GeneratedInjector {
  void injectFavouritesActivity(FavouritesActivity favouritesActivity);
}
