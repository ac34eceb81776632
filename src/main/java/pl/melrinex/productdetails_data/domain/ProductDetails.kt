/*
 * Holds a product together with eight lists of related products, and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes the main product, then each list as its
 * size followed by its items. Creator.createFromParcel reads them back in that same order, so the
 * two methods must change together. The CREATOR companion field is where the Android framework
 * finds the Creator. productSliderMap pairs string resource ids with the lists that are not empty,
 * for showing product sliders.
 */
package pl.melrinex.productdetails_data.domain

import android.os.Parcel
import android.os.Parcelable
import pl.melrinex.product_data.domain.Product

data class ProductDetails(
    val product: Product,
    val accessories: List<Product>,
    val viewedProducts: List<Product>,
    val recommendedProducts: List<Product>,
    val newProducts: List<Product>,
    val packs: List<Product>,
    val productInPacks: List<Product>,
    val productSameCategory: List<Product>,
    val purchasedTogether: List<Product>,
) : Parcelable {

    val hasPacks: Boolean get() = packs.isNotEmpty()
    fun isPack() = productInPacks.isNotEmpty()

    // Slider title resources mapped to their products, leaving out empty sliders.
    val productSliderMap: Map<Int, List<Product>>
        get() = mapOf(
            pl.melrinex.productdetails_data.R.string.label_you_can_also_like to accessories,
            pl.melrinex.productdetails_data.R.string.label_recently_viewed to viewedProducts,
            pl.melrinex.productdetails_data.R.string.label_top_sell_with_this_product to purchasedTogether,
            pl.melrinex.productdetails_data.R.string.label_try_also_these_products to recommendedProducts,
            pl.melrinex.productdetails_data.R.string.label_popular_cosmetics_from_this_category to productSameCategory,
            pl.melrinex.productdetails_data.R.string.label_news to newProducts,
        ).filter { it.value.isNotEmpty() }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order matches both the constructor parameter order and the reads in
     * createFromParcel; reordering one side shifts every later list and corrupts the read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(product, flags)

        // Each list is written as a size prefix and then its items: two accessories become int 2
        // followed by two Product parcelables, while an empty list writes only 0.
        dest.writeInt(accessories.size)
        for (item in accessories) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(viewedProducts.size)
        for (item in viewedProducts) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(recommendedProducts.size)
        for (item in recommendedProducts) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(newProducts.size)
        for (item in newProducts) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(packs.size)
        for (item in packs) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(productInPacks.size)
        for (item in productInPacks) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(productSameCategory.size)
        for (item in productSameCategory) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(purchasedTogether.size)
        for (item in purchasedTogether) {
            dest.writeParcelable(item, flags)
        }
    }

    class Creator : Parcelable.Creator<ProductDetails> {
        override fun createFromParcel(parcel: Parcel): ProductDetails {
            // The !! throws if the parcel holds a null product, because a ProductDetails must have
            // one.
            val product = parcel.readParcelable<Product>(ProductDetails::class.java.classLoader)!!
            val accessoriesList = mutableList(parcel)
            val viewedProductsList = mutableList(parcel)
            val recommendedProductsList = mutableList(parcel)
            val newProductsList = mutableList(parcel)
            val packsList = mutableList(parcel)
            val productInPacksList = mutableList(parcel)
            val productSameCategoryList = mutableList(parcel)
            val purchasedTogetherList = mutableList(parcel)

            return ProductDetails(product, accessoriesList, viewedProductsList, recommendedProductsList, newProductsList, packsList, productInPacksList, productSameCategoryList, purchasedTogetherList)
        }

        override fun newArray(size: Int): Array<ProductDetails?> {
            return arrayOfNulls(size)
        }

        // Reads a size-prefixed list of products written by writeToParcel.
        @Suppress("UNCHECKED_CAST")
        private fun mutableList(parcel: Parcel): List<Product> {
            // The size prefix decides how many items are read; with 0 the loop is skipped and an
            // empty list is returned.
            val size = parcel.readInt()
            val list = ArrayList<Product?>(size)

            for (i in 0 until size) {
                list.add(parcel.readParcelable(ProductDetails::class.java.classLoader))
            }
            return list as List<Product>
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetails> = Creator()
    }
}
