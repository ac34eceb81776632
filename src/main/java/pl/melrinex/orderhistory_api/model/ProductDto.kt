package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product line of an order's detail.
 */
@Serializable
data class ProductDto(
    @SerialName("id_product") val idProduct: String,
    val name: String,
    @SerialName("cover_image") val coverImage: String,
    @SerialName("total_wt") val totalWt: String,
    @SerialName("product_price_wt") val productPriceWt: Double,
    @SerialName("product_quantity") val quantity: String,
    @SerialName("voucher_discount_name") val voucherDiscountName: String? = null,
    @SerialName("voucher_discount_amount") val voucherDiscountAmount: Double? = null,
)
