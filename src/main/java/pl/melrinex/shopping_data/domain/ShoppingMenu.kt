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
     * Not stored in the parcel but rebuilt from the three lists, in menu, column, element order.
     */
    @IgnoredOnParcel
    val shoppingListingList: List<ShoppingListing> = menuList + columnList + elementList
}
