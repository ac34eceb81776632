/*
 * Declares the one method through which a FavoriteActivity has its fields injected.
 */
package pl.melrinex.favorite_ui;

public interface FavoriteActivity_GeneratedInjector {
  void injectFavoriteActivity(FavoriteActivity favoriteActivity);
}
