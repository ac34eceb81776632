/*
 * A Parcelable category listing that writes its optional product, facet and sort lists, sort
 * choice, item count and text fields to a Parcel, then rebuilds them in the same order.
 */
package pl.melrinex.product_data.domain

import android.os.Parcel
import android.os.Parcelable

data class CategoryProduct(
        override val product: Product? = null,
        override var facetList: List<Facet>,
        override var sortOrderList: List<SortOrder>,
        override var sortSelected: String,
        override var totalItems: Int,
        val description: String,
        val label: String,
) : Parcelable, ProductPaging {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 or 1 flag records whether a product follows, so a null product writes
        // nothing more.
        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
        // Each list is written as its size followed by its items, so the reader knows how many
        // items to rebuild.
        dest.writeInt(facetList.size)
        for (facet in facetList) {
            facet.writeToParcel(dest, flags)
        }
        dest.writeInt(sortOrderList.size)
        for (sortOrder in sortOrderList) {
            sortOrder.writeToParcel(dest, flags)
        }
        dest.writeString(sortSelected)
        dest.writeInt(totalItems)
        dest.writeString(description)
        dest.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<CategoryProduct> {
        /**
         * Fields are read in exactly the order writeToParcel wrote them, and any reordering on one
         * side corrupts every later value. Strings are asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel) = CategoryProduct(
                if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { Facet.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { SortOrder.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<CategoryProduct>(size)
    }
}
