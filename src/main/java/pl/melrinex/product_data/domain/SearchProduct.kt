/*
 * Carries a product-listing state (an optional product, facet and sort-order lists, the selected
 * sort, the item total and a label) and flattens it into a Parcel and back. writeToParcel and
 * CREATOR must handle the fields in the same order, because the Parcel stores no field names.
 */
package pl.melrinex.product_data.domain

import android.os.Parcel
import android.os.Parcelable

data class SearchProduct(
    override val product: Product? = null,
    override var facetList: List<Facet>,
    override var sortOrderList: List<SortOrder>,
    override var sortSelected: String,
    override var totalItems: Int,
    val label: String,
) : Parcelable, ProductPaging {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag comes before the product, so the reader knows whether Product data follows.
        // On 0 nothing more is written.
        if (product == null) dest.writeInt(0) else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
        // Each list is written as its size followed by its elements. For example, 2 is followed by
        // two Facets, and an empty list writes only 0.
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
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchProduct> {
            // Reads the values in writeToParcel's order. List(size) rebuilds each list to its
            // recorded length, and !! throws if a string reads back as null.
            override fun createFromParcel(parcel: Parcel): SearchProduct = SearchProduct(
                if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { Facet.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { SortOrder.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<SearchProduct?> = arrayOfNulls(size)
        }
    }
}
