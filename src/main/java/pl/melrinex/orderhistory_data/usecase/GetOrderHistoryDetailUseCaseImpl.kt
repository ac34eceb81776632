/*
 * Fetches one order's details through OrderHistoryApi and turns the response into an
 * OrderHistoryDetail, delivered as a flow of DataState. run emits Loading, then calls
 * getOrderHistoryDetail, then emits the wrapped result. getOrderHistoryDetail calls the API and
 * passes the response through the private mapper. The mapper reuses the checkout and cart mappers
 * for the customer, the addresses, the parcel locker and the vouchers. The whole flow is wrapped
 * with catchEmitDataState.
 */
package pl.melrinex.orderhistory_data.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.cart_data.mapper.CartMapper
import pl.melrinex.checkout_data.mapper.CheckoutMapper
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.orderhistory_api.OrderHistoryApi
import pl.melrinex.orderhistory_api.model.OrderHistoryDetailResponseDto
import pl.melrinex.orderhistory_data.R
import pl.melrinex.orderhistory_data.domain.OrderHistoryDetail
import pl.melrinex.orderhistory_data.domain.OrderHistoryProduct
import pl.melrinex.orderhistory_data.domain.OrderHistoryShipping
import pl.melrinex.orderhistory_data.domain.OrderPaymentStatus
import pl.melrinex.product_data.domain.ProductType

class GetOrderHistoryDetailUseCaseImpl(
    private val orderHistoryApi: OrderHistoryApi
) : GetOrderHistoryDetailUseCase() {

    /**
     * Loading is emitted before the network call, so a collector sees it first. Any exception from
     * the call or from mapping leaves the flow block and reaches catchEmitDataState, so no Data is
     * emitted.
     */
    override fun run(params: Params): Flow<DataState<Result>> {
        return flow {
            emit(DataState.Loading)
            val result = getOrderHistoryDetail(params.id)
            emit(DataState.Data(Result(result)))
        }.catchEmitDataState()
    }

    /**
     * A suspend function that does the fetch and mapping without any DataState wrapping; errors
     * propagate straight to the caller.
     */
    override suspend fun getOrderHistoryDetail(orderId: String): OrderHistoryDetail {
        return OrderHistoryDetailMapper.mapToTarget(orderHistoryApi.getOrderHistoryById(orderId))
    }

    private object OrderHistoryDetailMapper :
        ModelMapper<OrderHistoryDetailResponseDto, OrderHistoryDetail> {
        override fun mapToTarget(model: OrderHistoryDetailResponseDto): OrderHistoryDetail {

            val historyState = model.psdata.historyList.firstOrNull()
            val customer = CheckoutMapper.CustomerMapper.mapToTarget(model.psdata.customer)
            val addressDelivery = CheckoutMapper.AddressDeliveryMapper.mapToTarget(model.psdata.addresses.delivery)
            val addressInvoice = CheckoutMapper.AddressDeliveryMapper.mapToTarget(model.psdata.addresses.invoice)
            val orderShipping = model.psdata.shipping?.run {
                OrderHistoryShipping(
                    carrierName = carrierName,
                    cost = model.psdata.amounts.subtotals?.shipping?.amount?.toDoubleOrNull(),
                    parcelInfo = paczkomatInfo?.let { CheckoutMapper.ParcelLockerMapper.mapToTarget(it).displayName }
                )
            }
            val comment = model.psdata.orderComment
            val total = model.psdata.amounts.totals.total.amount.toDouble()
            // Turns the payment type into a string resource id. Only the two exact strings are
            // matched, so any other value, for example "card", gets the cash-on-delivery label.
            val paymentMethodText = model.psdata.details.type.let { type ->
                when (type) {
                    "online/payu" -> R.string.label_payment_online
                    "giftcard" -> R.string.label_gift_card
                    else -> R.string.label_cash_on_delivery
                }
            }
            val useSimplePayment = model.psdata.useSimplePayment
            val allowUseGiftcard = model.psdata.allowUseGiftcard
            val vouchers = CartMapper.CartVoucherItemMapper.mapToTargetList(model.psdata.vouchers)
            // For each product, totalWt and quantity are converted while unitPrice is passed
            // through unchanged. A value that fails conversion throws for the whole order, not
            // just that product.
            val products = model.psdata.products.map { productDto ->
                OrderHistoryProduct(
                    idProduct = productDto.idProduct,
                    name = productDto.name,
                    url = productDto.coverImage,
                    totalPrice = productDto.totalWt.toDouble(),
                    unitPrice = productDto.productPriceWt,
                    quantity = productDto.quantity.toInt(),
                    voucherDiscountName = productDto.voucherDiscountName,
                    voucherDiscountAmount = productDto.voucherDiscountAmount
                )
            }
            // Each type string goes through ProductType.fromString, and the order of the list is
            // kept.
            val productTypes = model.psdata.productTypes.map {
                ProductType.fromString(it)
            }
            val isOrderPaidStatus = OrderPaymentStatus.fromString(model.psdata.isOrderPaidStatus)

            // The arguments are positional, so their order must match the OrderHistoryDetail
            // constructor parameters exactly.
            return OrderHistoryDetail(
                customer,
                addressDelivery,
                addressInvoice,
                vouchers,
                orderShipping,
                paymentMethodText,
                allowUseGiftcard,
                useSimplePayment,
                comment,
                total,
                products,
                productTypes,
                isOrderPaidStatus
            )
        }
    }

}
