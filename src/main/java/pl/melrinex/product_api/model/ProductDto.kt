/*
 * Describes one product as it appears in JSON, read and written through kotlinx.serialization,
 * with labels, media, product info, voucher and delivery details held in their own serializable
 * types.
 */
package pl.melrinex.product_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductDto(
    @SerialName("available_for_order")
    val availableForOrder: Int,
    val capacity: Int? = null,
    @SerialName("category_name")
    val categoryName: String,
    @SerialName("cover_image")
    val coverImage: String,
    val description: String,
    val favourite: Boolean,
    @SerialName("float_price")
    val floatPrice: Float,
    @SerialName("discount_float_price")
    val discountFloatPrice: Float? = null,
    @SerialName("id_product")
    val idProduct: String,
    val labels: List<LabelDto>,
    @SerialName("manufacturer_name")
    val manufacturerName: String,
    val media: List<MediaDto>,
    val name: String,
    val pricePerUnit: String? = null,
    @SerialName("product_info")
    val productInfo: List<ProductInfoDto>,
    @SerialName("product_line")
    val productLine: String? = null,
    val quantity: Int,
    @SerialName("regular_price_amount")
    val regularPriceAmount: Double,
    @SerialName("voucher_data")
    val voucherData: VoucherDataDto? = null,
    val freeDeliveryFrom: Double? = null,
    val deliveryInfo: List<ProductDeliveryInfoDto>? = null,
    @SerialName("product_type")
    val productType: String,
)
