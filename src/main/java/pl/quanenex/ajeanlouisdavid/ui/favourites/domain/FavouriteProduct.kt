/*
 * Gson model of one favourite product, also usable as a ListItem, with each property read from the
 * JSON key of its own name.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.domain

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem

/**
 * With no no-argument constructor, Gson fills fields by reflection, so an absent key leaves its
 * non-null-typed field null.
 */
data class FavouriteProduct(
  @SerializedName("brand")
  val brand: String,
  @SerializedName("family")
  val family: String,
  @SerializedName("images")
  val images: List<String>,
  @SerializedName("line")
  val line: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("price")
  val price: Double,
  @SerializedName("productCode")
  val productCode: String,
  @SerializedName("productType")
  val productType: String,
  @SerializedName("sex")
  val sex: List<String>,
  @SerializedName("shortDescription")
  val shortDescription: String,
  @SerializedName("volume")
  val volume: Int,
  @SerializedName("voucherInfo")
  val voucherInfo: VoucherInfo
) : ListItem
