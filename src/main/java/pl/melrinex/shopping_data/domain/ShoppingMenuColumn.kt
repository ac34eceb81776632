/*
 * Holds one menu column with its nested elements and lets Android pass it between components in a
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. The parcel carries no field names, so adding, removing or
 * reordering a field must change both sides together. Each element is written inline after the
 * element count and is read back through ShoppingMenuElement's CREATOR.
 */
package pl.melrinex.shopping_data.domain

import android.os.Parcel
import android.os.Parcelable

data class ShoppingMenuColumn(

    override val idCategory: String?,
    override val idManufacturer: String?,
    override val idSeo: String?,
    override val name: String,
    override val facetLinks: String?,

    val idColumn: String,
    val idMenu: String,
    val position: String,
    val totalProducts: Int?,
    val type: String,
    val listMenuElement: List<ShoppingMenuElement>,
) : ShoppingListing, Parcelable {

    /**
     * True when the column has at least one element; an empty list gives false.
     */
    val hasChildren: Boolean get() = listMenuElement.isEmpty().not()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingMenuColumn> {

            override fun createFromParcel(parcel: Parcel): ShoppingMenuColumn {
                return ShoppingMenuColumn(
                    idCategory = parcel.readString(),
                    idManufacturer = parcel.readString(),
                    idSeo = parcel.readString(),
                    name = parcel.readString()!!,
                    facetLinks = parcel.readString(),
                    idColumn = parcel.readString()!!,
                    idMenu = parcel.readString()!!,
                    position = parcel.readString()!!,
                    // A zero marker means null; otherwise the value follows
                    totalProducts = if (parcel.readInt() == 0) null else parcel.readInt(),
                    type = parcel.readString()!!,
                    listMenuElement = List(parcel.readInt()) {
                        // Reads exactly as many elements as the count written before them, each
                        // taking its fields in turn from the shared parcel.
                        ShoppingMenuElement.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<ShoppingMenuColumn?> {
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
        dest.writeString(idMenu)
        dest.writeString(position)
        // For a non-null count, also writes the marker 1 before the outer call writes the value:
        // 42 yields 1 then 42, while null writes only 0.
        dest.writeInt(totalProducts?.also { dest.writeInt(1) } ?: 0)
        dest.writeString(type)
        // The count has to come before the elements so that createFromParcel knows how many to
        // read.
        dest.writeInt(listMenuElement.size)
        listMenuElement.forEach { it.writeToParcel(dest, flags) }
    }

}
