/*
 * Gson request body carrying one flag under the JSON key favorite.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.domain

import com.google.gson.annotations.SerializedName

data class ChangeFavouriteBody(
  @SerializedName("favorite")
  val favorite: Boolean
)
