/*
 * Holds a named cross-selling group of products for a product page and makes it Parcelable by
 * hand. writeToParcel writes the id, the name, the product count and then each ProductUI. CREATOR
 * reads them back in that same order, so the two sides must change together.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.mapper.ProductPagesEntityMapper
import pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.products.ProductPage
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class ProductCrossSellingUI(
    val id: String,
    val name: String,
    val products: List<ProductUI>,
) : ComparableListItem<String>, Parcelable {

    override val comparableAttr: String
        get() = id

    /**
     * Computed by the mapper on each access; nothing is cached, so every read builds a new list.
     */
    val productPageList: List<ProductPage>
        get() = ProductPagesEntityMapper.mapFromEntity(products)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The count goes before the items so the reader knows how many to read; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductCrossSellingUI> {
        override fun createFromParcel(parcel: Parcel): ProductCrossSellingUI {
            // Both strings are asserted non-null, so a parcel holding null in either position
            // throws NullPointerException here.
            return ProductCrossSellingUI(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<ProductUI>().apply {
                    // The count read here says how many ProductUI records follow. Each one is read
                    // back with ProductUI's parcel creator.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<ProductUI>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProductCrossSellingUI?> {
            return arrayOfNulls(size)
        }
    }

}
