/*
 * Holds one order-history record decoded by kotlinx.serialization, grouping addresses, amounts,
 * customer, details, products, history entries and vouchers, with several snake_case JSON keys
 * mapped to camelCase properties.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.cart_api.model.CartVoucherItemDto
import pl.melrinex.checkout_api.model.CheckoutCustomerDto

/**
 * Only orderComment and shipping have null defaults and may be absent from the input; a missing
 * key for any other property makes decoding fail. The paid status arrives as a String, not a
 * Boolean.
 */
@Serializable
data class OrderHistoryPsdataDto(
    val addresses: AddressesDto,
    val amounts: AmountsDto,
    val customer: CheckoutCustomerDto,
    val details: DetailsDto,
    @SerialName("allow_use_giftcard") val allowUseGiftcard: Boolean,
    @SerialName("use_simple_payment") val useSimplePayment: Boolean,
    val orderComment: String? = null,
    val shipping: ShippingDto? = null,
    val products: List<ProductDto>,
    @SerialName("products_count") val productsCount: Int,
    @SerialName("history") val historyList: List<HistoryDto>,
    val vouchers: List<CartVoucherItemDto>,
    @SerialName("product_types") val productTypes: List<String>,
    @SerialName("is_order_paid") val isOrderPaidStatus: String
)
