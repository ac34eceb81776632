/*
 * Holds one product's catalog, price, stock, voucher and delivery data, with derived views such as
 * stock availability, a shortened description and grouped info pairs. The Parcel constructor and
 * writeToParcel form a hand-written wire format: each nullable value is preceded by an int flag (0
 * absent, 1 present), and each list by its size. Both must read and write fields in exactly the
 * same order, or every later field is misread. The List<ProductType> extensions at the end
 * summarise which product types are present in a list.
 */
package pl.melrinex.product_data.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.melrinex.base.contract.ProductContract

data class Product(
    val id: String,
    val name: String,
    val description: String,
    val isFavorite: Boolean,
    val image: String,
    val quantity: Int,
    val price: Double,
    val discountPrice: Double?,
    val pricePerUnit: String?,
    val manufacturerName: String,
    val productLine: String?,
    val capacity: Int?,
    val mediaList: List<ProductMedia>,
    val productInfoList: List<ProductInfo>,
    val voucherData: VoucherData?,
    val productLabelList: List<ProductLabel>,
    val productType: ProductType,
    val freeDeliveryFrom: Double?,
    val productDeliveryInfo: List<ProductDeliveryInfo>?,
) : ProductContract {

    val isAvailableOnStock: Boolean
        get() = quantity > 0

    val hasDiscountPrice: Boolean
        get() = this.discountPrice != null

    val shortDescription: String
        get() {
            // The ellipsis is appended even when the description is 100 characters or fewer, so a
            // 40-character description becomes 43 characters.
            return "${description.take(100)}..."
        }

    /**
     * Entries that share a name are merged into one pair in first-appearance order. For example,
     * (Color, Red), (Color, Blue), (Size, M) becomes (Color, "Red, Blue") and (Size, "M").
     */
    val productInfoPairs: List<Pair<String, String>>
        get() = this.productInfoList.groupBy(
            keySelector = { it.name },
            valueTransform = { it.value }
        ).map { productInfoEntry ->
            productInfoEntry.key to productInfoEntry.value.joinToString(", ") { it }
        }

    /**
     * Reads fields in the exact order writeToParcel writes them. Each !! throws
     * NullPointerException if a required string arrives null, and productType's valueOf throws
     * IllegalArgumentException for an unknown name.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        description = parcel.readString()!!,
        isFavorite = parcel.readInt() != 0,
        image = parcel.readString()!!,
        quantity = parcel.readInt(),
        price = parcel.readDouble(),
        discountPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
        pricePerUnit = parcel.readString(),
        manufacturerName = parcel.readString()!!,
        productLine = parcel.readString(),
        capacity = if (parcel.readInt() == 0) null else parcel.readInt(),
        mediaList = mutableListOf<ProductMedia>().apply {
            // The count int written by writeToParcel comes first and decides how many items are
            // read.
            repeat(parcel.readInt()) {
                add(parcelableCreator<ProductMedia>().createFromParcel(parcel))
            }
        },
        productInfoList = mutableListOf<ProductInfo>().apply {
            repeat(parcel.readInt()) {
                add(ProductInfo.createFromParcel(parcel))
            }
        },
        voucherData = if (parcel.readInt() == 0) null else parcelableCreator<VoucherData>().createFromParcel(parcel),
        productLabelList = mutableListOf<ProductLabel>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<ProductLabel>().createFromParcel(parcel))
            }
        },
        productType = ProductType.valueOf(parcel.readString()!!),
        freeDeliveryFrom = if (parcel.readInt() == 0) null else parcel.readDouble(),
        productDeliveryInfo = if (parcel.readInt() == 0) null else mutableListOf<ProductDeliveryInfo>().apply {
            // This runs only when the presence flag was 1, and a separate count int follows that
            // flag.
            repeat(parcel.readInt()) {
                add(ProductDeliveryInfo.createFromParcel(parcel))
            }
        },
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(description)
            writeInt(if (isFavorite) 1 else 0)
            writeString(image)
            writeInt(quantity)
            writeDouble(price)
            // The flag tells the reader whether a double follows, so a null discount takes one int
            // instead of an int plus a double.
            if (discountPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(discountPrice)
            }
            writeString(pricePerUnit)
            writeString(manufacturerName)
            writeString(productLine)
            if (capacity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(capacity)
            }
            writeInt(mediaList.size)
            mediaList.forEach { productMedia ->
                productMedia.writeToParcel(this, flags)
            }
            writeInt(productInfoList.size)
            productInfoList.forEach { productInfo ->
                productInfo.writeToParcel(this, flags)
            }
            if (voucherData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                voucherData.writeToParcel(this, flags)
            }
            writeInt(productLabelList.size)
            productLabelList.forEach { productLabel ->
                productLabel.writeToParcel(this, flags)
            }
            // The enum is stored by constant name, so renaming a constant breaks valueOf when
            // reading.
            writeString(productType.name)
            if (freeDeliveryFrom == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(freeDeliveryFrom)
            }
            // A null list is written as 0, while an empty list is written as 1 followed by 0, so
            // null and empty survive the round trip as different values.
            if (productDeliveryInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productDeliveryInfo.size)
                productDeliveryInfo.forEach { info ->
                    info.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Android's Parcelable mechanism looks up a static field named CREATOR, so this companion
     * object's name must stay as it is.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}

inline val List<ProductType>.hasSimpleProduct get() = any { it == ProductType.SIMPLE }

inline val List<ProductType>.hasCarnet get() = any { it == ProductType.CARNET }

inline val List<ProductType>.hasGiftCard get() = any { it == ProductType.GIFTCARD }

/**
 * Because this uses all, an empty list yields true, while the any-based checks above yield false
 * for it.
 */
inline val List<ProductType>.hasOnlyGiftCard
    get() = all { it == ProductType.GIFTCARD }
