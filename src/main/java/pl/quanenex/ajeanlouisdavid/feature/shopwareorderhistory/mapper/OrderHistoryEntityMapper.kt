/*
 * Flattens one order DTO into the single OrderHistoryItemUI record behind both the list row and
 * the details. The order date is parsed with Joda DateTime.parse, and line items go through
 * OrderHistoryCartEntityMapper.mapListFromEntity. Shipping, address and payment fields are taken
 * only from the first element of deliveries, addresses and transactions.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.mapper

import org.joda.time.DateTime

import pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.OrderHistoryItemDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object OrderHistoryEntityMapper : FromEntityMapper<OrderHistoryItemDto, OrderHistoryItemUI> {

    /**
     * Each first() throws NoSuchElementException on an empty list, so an order needs at least one
     * delivery, address and transaction. DateTime.parse throws on a string it cannot parse.
     * billingComment is filled from the address department. orderStatusColor holds the order
     * state's technical name, not a color value. shippingTotalCost comes from the first delivery,
     * while shippingCost comes from the order's shippingTotal.
     */
    override fun mapFromEntity(entity: OrderHistoryItemDto) =
        OrderHistoryItemUI(
            id = entity.id,
            orderDateTime = DateTime.parse(entity.orderDateTime),
            orderNumber = entity.orderNumber,
            orderTotalCost = entity.price.totalPrice,
            orderStatus = entity.stateMachineState.name,
            orderItems = OrderHistoryCartEntityMapper.mapListFromEntity(entity.lineItems),
            customerFirstName = entity.orderCustomer.firstName,
            customerLastName = entity.orderCustomer.lastName,
            customerEmail = entity.orderCustomer.email,
            customerComment = entity.customerComment,
            shippingTotalCost = entity.deliveries.first().shippingCosts.totalPrice,
            shippingMethodName = entity.deliveries.first().shippingMethod.name,
            billingFirstName = entity.billingAddress.firstName,
            billingLastName = entity.billingAddress.lastName,
            billingPhone = entity.billingAddress.phoneNumber,
            billingZipCode = entity.billingAddress.zipcode,
            billingCity = entity.billingAddress.city,
            billingCompany = entity.billingAddress.company,
            billingComment = entity.billingAddress.department,
            billingStreet = entity.billingAddress.street,
            shippingCost = entity.shippingTotal,
            shippingParcelName = entity.addresses.first().additionalAddressLine1,
            shippingParcelDesc = entity.addresses.first().additionalAddressLine2,
            shippingStreet = entity.addresses.first().street,
            shippingCity = entity.addresses.first().city,
            shippingZipCode = entity.addresses.first().zipcode,
            onlyVouchers = entity.onlyVouchers,
            showRepayment = entity.showRepayment,
            paymentMethodName = entity.transactions.first().paymentMethod.name,
            paymentMethodShortName = entity.transactions.first().paymentMethod.shortName,
            rawPaymentStatus = entity.transactions.first().stateMachineState.technicalName,
            orderStatusColor = entity.stateMachineState.technicalName,
        )
}
