/*
 * Gson wrapper for the favourite products list, where a missing items key gives an empty list.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.domain

import com.google.gson.annotations.SerializedName

data class FavouritesProductsWrapper(
  @SerializedName("items")
  val items: List<FavouriteProduct> = emptyList()
)
