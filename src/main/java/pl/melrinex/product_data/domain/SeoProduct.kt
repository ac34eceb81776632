/*
 * Flattens an optional product, its facet and sort-order lists, the selected sort and the item
 * total into a Parcel and rebuilds them from it. The layout matches SearchProduct's, except that
 * no trailing label is written. The reads in CREATOR must follow the writes in writeToParcel
 * exactly.
 */
package pl.melrinex.product_data.domain

import android.os.Parcel
import android.os.Parcelable

data class SeoProduct(
    override val product: Product? = null,
    override var facetList: List<Facet>,
    override var sortOrderList: List<SortOrder>,
    override var sortSelected: String,
    override var totalItems: Int,
) : Parcelable, ProductPaging {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0/1 presence flag lets createFromParcel skip Product creation when the product is
        // null.
        if (product == null) dest.writeInt(0) else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
        // The size prefix tells List(size) in CREATOR how many elements to read, so a list of
        // three SortOrders writes 3 and then three entries.
        dest.writeInt(facetList.size)
        facetList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(sortOrderList.size)
        sortOrderList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(sortSelected)
        dest.writeInt(totalItems)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeoProduct> {
            // Reads the flag, two size-prefixed lists, a string and an int in write order. A null
            // string throws at the !!.
            override fun createFromParcel(parcel: Parcel): SeoProduct = SeoProduct(
                if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { Facet.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { SortOrder.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<SeoProduct?> = arrayOfNulls(size)
        }
    }
}
