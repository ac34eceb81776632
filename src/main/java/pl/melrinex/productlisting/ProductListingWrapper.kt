/*
 * Makes a titled list of products parcelable by hand. writeToParcel writes the title, then the
 * list size, then each product, and the nested Creator reads the same fields back in that order,
 * so the two must change together.
 */
package pl.melrinex.productlisting

import android.os.Parcel
import android.os.Parcelable
import pl.melrinex.product_data.domain.Product

data class ProductListingWrapper(
    val title: String,
    val productList: List<Product>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(productList.size)
        for (product in productList) {
            dest.writeParcelable(product, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductListingWrapper> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProductListingWrapper {
            // The title is always written as a non-null String, so the !! relies on the parcel
            // having been produced by writeToParcel.
            val title = parcel.readString()!!
            // Reads back the count followed by each product, as written by writeToParcel
            val productList = List(parcel.readInt()) {
                parcel.readParcelable<Product>(ProductListingWrapper::class.java.classLoader)
            } as List<Product>
            return ProductListingWrapper(title, productList)
        }

        override fun newArray(size: Int): Array<ProductListingWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListingWrapper> = Creator()
    }
}
