package pl.melrinex.product_data.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries the ProductPaging fields plus shortDescription, logo and label, and writes them to a
 * Parcel by hand through writeToParcel and Creator.
 */
data class ManufacturerProduct(
    override val product: Product? = null,
    override var sortOrderList: List<SortOrder>,
    override var facetList: List<Facet>,
    override var sortSelected: String,
    override var totalItems: Int,
    val shortDescription: String,
    val logo: String,
    val label: String
) : ProductPaging {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is a presence flag and the Product, the sortOrderList count and items, the facetList
     * count and items, then sortSelected, totalItems, shortDescription, logo and label;
     * createFromParcel relies on this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Handle the product field: check if it's null or not
        product?.let {
            dest.writeInt(1) // write 1 to indicate that the product is not null
            it.writeToParcel(dest, flags) // write the Product object to the parcel
        } ?: run {
            dest.writeInt(0) // write 0 to indicate that the product is null
        }

        // Handle the sortOrderList field: write the size of the list first
        dest.writeInt(sortOrderList.size)
        // Write each SortOrder object in the list to the parcel
        sortOrderList.forEach { sortOrder ->
            sortOrder.writeToParcel(dest, flags)
        }

        // Handle the facetList field: same as above
        dest.writeInt(facetList.size)
        facetList.forEach { facet ->
            facet.writeToParcel(dest, flags)
        }

        // Write the sortSelected, totalItems, shortDescription, logo, and label fields
        dest.writeString(sortSelected)
        dest.writeInt(totalItems)
        // These strings are non-null properties, so the !! reads in Creator get back non-null
        // values.
        dest.writeString(shortDescription)
        dest.writeString(logo)
        dest.writeString(label)
    }

    class Creator : Parcelable.Creator<ManufacturerProduct> {
        /**
         * A Parcel holds no field names, so reads must match the write order. Kotlin evaluates
         * constructor arguments left to right, which keeps the five trailing reads in step.
         */
        override fun createFromParcel(
            parcel: Parcel
        ): ManufacturerProduct {
            // Read the product field: check if it's null or not
            val product = if (parcel.readInt() == 0) {
                null
            } else {
                // Reached for any nonzero flag. A 0 flag means no Product bytes follow.
                Product.CREATOR.createFromParcel(parcel)
            }

            // Read the sortOrderList field: read the size of the list first
            val sortOrderListSize = parcel.readInt()
            // Capacity equals the written count, e.g. 3 gives three SortOrder reads.
            val sortOrderList = ArrayList<SortOrder>(sortOrderListSize)
            // Create a new SortOrder object for each item in the list
            repeat(sortOrderListSize) {
                sortOrderList.add(SortOrder.CREATOR.createFromParcel(parcel))
            }

            // Handle the facetList field: same as above
            val facetListSize = parcel.readInt()
            val facetList = ArrayList<Facet>(facetListSize)
            repeat(facetListSize) {
                facetList.add(Facet.CREATOR.createFromParcel(parcel))
            }

            // Create a new ManufacturerProduct instance with the read data
            return ManufacturerProduct(
                product,
                sortOrderList,
                facetList,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ManufacturerProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // Define a CREATOR object that will be used to create ManufacturerProduct instances
        @JvmField
        val CREATOR: Parcelable.Creator<ManufacturerProduct> = Creator()
    }
}
