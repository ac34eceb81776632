/*
 * Holds one order as Gson parses it from a JSON response, with each property bound to its JSON key
 * through @SerializedName. Nested objects and arrays are parsed into sibling DTOs.
 * OrderHistoryItemStateMachine is used for both unifiedOrderStatus and stateMachineState, and also
 * for transaction states.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.items.OrderHistoryLineItemDto

data class OrderHistoryItemDto(

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("amountTotal")
    val amountTotal: Double,

    @field:SerializedName("apiAlias")
    val apiAlias: String,

    @field:SerializedName("customerComment")
    val customerComment: String?,

    @field:SerializedName("orderCustomer")
    val orderCustomer: OrderCustomerDto,

    @field:SerializedName("billingAddress")
    val billingAddress: BillingAddressDto,

    @field:SerializedName("orderNumber")
    val orderNumber: String,

    @field:SerializedName("orderDateTime")
    val orderDateTime: String,

    @field:SerializedName("price")
    val price: PriceDto,

    @field:SerializedName("jldStandardPrice")
    val jldStandardPrice: PriceDto,

    @field:SerializedName("lineItems")
    val lineItems: List<OrderHistoryLineItemDto>,

    @field:SerializedName("shippingTotal")
    val shippingTotal: Double,

    @field:SerializedName("unifiedOrderStatus")
    val unifiedOrderStatus: OrderHistoryItemStateMachine,

    @field:SerializedName("stateMachineState")
    val stateMachineState: OrderHistoryItemStateMachine,

    @field:SerializedName("addresses")
    val addresses: List<OrderHistoryShippingOrderAddressDto>,

    @field:SerializedName("deliveries")
    val deliveries: List<OrderHistoryDeliveryDto>,

    @field:SerializedName("transactions")
    val transactions: List<OrderHistoryTransactionDto>,

    @field:SerializedName("onlyVouchers")
    val onlyVouchers: Boolean,

    @field:SerializedName("showRepayment")
    val showRepayment: Boolean,
)
