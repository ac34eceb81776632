/*
 * Declares the hook a component uses to inject members into a FavoriteSalonActivity.
 */
package pl.melrinex.reservation.salon.favorite;

public interface FavoriteSalonActivity_GeneratedInjector {
  void injectFavoriteSalonActivity(FavoriteSalonActivity favoriteSalonActivity);
}
