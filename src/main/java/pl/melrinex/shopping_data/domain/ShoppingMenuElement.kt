/*
 * Holds one menu element and lets Android pass it in a Parcel, either alone or nested inside a
 * column's element list. writeToParcel and CREATOR.createFromParcel must visit the fields in the
 * same order, because the parcel carries no names and each read takes the next value in sequence.
 */
package pl.melrinex.shopping_data.domain

import android.os.Parcel
import android.os.Parcelable

data class ShoppingMenuElement(

    override val idCategory: String?,
    override val idManufacturer: String?,
    override val idSeo: String?,
    override val name: String,
    override val facetLinks: String?,

    val idColumn: String,
    val idElement: String,
    val position: String,
    val totalProducts: Int?,
    val type: String,
) : ShoppingListing, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingMenuElement> {

            override fun createFromParcel(parcel: Parcel): ShoppingMenuElement {
                // Fields typed as non-null are read with !!, so a null in one of those slots
                // throws a NullPointerException rather than producing an element.
                return ShoppingMenuElement(
                    idCategory = parcel.readString(),
                    idManufacturer = parcel.readString(),
                    idSeo = parcel.readString(),
                    name = parcel.readString()!!,
                    facetLinks = parcel.readString(),
                    idColumn = parcel.readString()!!,
                    idElement = parcel.readString()!!,
                    position = parcel.readString()!!,
                    // A zero marker means null; otherwise the value follows
                    totalProducts = if (parcel.readInt() == 0) null else parcel.readInt(),
                    type = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ShoppingMenuElement?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idCategory)
        dest.writeString(idManufacturer)
        dest.writeString(idSeo)
        dest.writeString(name)
        dest.writeString(facetLinks)
        dest.writeString(idColumn)
        dest.writeString(idElement)
        dest.writeString(position)
        // A present count is written as the marker 1 and then the value, so 7 gives 1, 7, while
        // null gives only 0.
        dest.writeInt(totalProducts?.also { dest.writeInt(1) } ?: 0)
        dest.writeString(type)
    }

}
