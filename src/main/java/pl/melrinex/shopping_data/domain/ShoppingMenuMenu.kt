/*
 * A menu entry that holds listing ids and its columns, and can be sent through an Android Parcel.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them. It then
 * reads a count followed by that many columns, each parceled by ShoppingMenuColumn itself. The
 * CREATOR companion lets the platform rebuild instances from that stream.
 */
package pl.melrinex.shopping_data.domain

import android.os.Parcel
import android.os.Parcelable

data class ShoppingMenuMenu(
    override val idCategory: String?,
    override val idManufacturer: String?,
    override val idSeo: String?,
    override val name: String,
    override val facetLinks: String?,
    val idMenu: String,
    val position: String,
    val totalProducts: String?,
    val type: String,
    val listMenuColumn: List<ShoppingMenuColumn>,
) : ShoppingListing, Parcelable {

    /**
     * True only when at least one column is attached.
     */
    val hasChildren get() = listMenuColumn.isNotEmpty()

    override val listingParams: ShoppingListingParams?
        get() = super.listingParams

    /**
     * The !! reads rely on name, idMenu, position and type having been written non-null, which
     * their non-null types ensure. Reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        mutableListOf<ShoppingMenuColumn>().apply {
            val size = parcel.readInt()
            repeat(size) { add(ShoppingMenuColumn.CREATOR.createFromParcel(parcel)) }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idCategory)
        parcel.writeString(idManufacturer)
        parcel.writeString(idSeo)
        parcel.writeString(name)
        parcel.writeString(facetLinks)
        parcel.writeString(idMenu)
        parcel.writeString(position)
        parcel.writeString(totalProducts)
        parcel.writeString(type)
        parcel.writeInt(listMenuColumn.size)
        // The size is written before the columns so the constructor knows how many to read back.
        listMenuColumn.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShoppingMenuMenu> {
        override fun createFromParcel(parcel: Parcel): ShoppingMenuMenu {
            return ShoppingMenuMenu(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingMenuMenu?> {
            return arrayOfNulls(size)
        }
    }
}
