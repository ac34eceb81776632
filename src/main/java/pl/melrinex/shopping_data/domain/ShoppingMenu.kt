/*
 * Holds the three levels of a shopping menu, plus one flattened list of every entry as a listing.
 */
package pl.melrinex.shopping_data.domain

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingMenu(
    val menuList: List<ShoppingMenuMenu>,
    val columnList: List<ShoppingMenuColumn>,
    val elementList: List<ShoppingMenuElement>,
) : Parcelable {
    /**
     * Not written to the parcel. The constructor rebuilds it after unparceling, in order: menus,
     * then columns, then elements.
     */
    @IgnoredOnParcel
    val shoppingListingList: List<ShoppingListing> = menuList + columnList + elementList
}

const val CATEGORY_VOUCHERS = "Karnety"
/**
 * These values match the type strings that listingParams produces. "search" has no counterpart
 * there.
 */
const val LIST_TYPE_CATEGORY = "category"
const val LIST_TYPE_MANUFACTURER = "manufacturer"
const val LIST_TYPE_SEO = "seo"
const val LIST_TYPE_SEARCH = "search"
