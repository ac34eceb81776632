package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.mapper

import org.joda.time.DateTime

import pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.OrderHistoryItemDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

/**
 * Flattens one order into the list and details model. Only the first delivery, address and
 * transaction are read, and any others are ignored.
 */
object OrderHistoryEntityMapper : FromEntityMapper<OrderHistoryItemDto, OrderHistoryItemUI> {

    override fun mapFromEntity(entity: OrderHistoryItemDto) =
        OrderHistoryItemUI(
            id = entity.id,
            orderDate = DateTime.parse(entity.orderDateTime),
            orderNumber = entity.orderNumber,
            totalCost = entity.price.totalPrice,
            orderStatus = entity.stateMachineState.name,
            lineItems = OrderHistoryCartEntityMapper.mapListFromEntity(entity.lineItems),
            customerFirstName = entity.orderCustomer.firstName,
            customerLastName = entity.orderCustomer.lastName,
            emailAddress = entity.orderCustomer.email,
            customerComment = entity.customerComment,
            shippingCost = entity.deliveries.first().shippingCosts.totalPrice,
            shippingMethod = entity.deliveries.first().shippingMethod.name,
            firstName = entity.billingAddress.firstName,
            lastName = entity.billingAddress.lastName,
            phoneNumber = entity.billingAddress.phoneNumber,
            zipcode = entity.billingAddress.zipcode,
            city = entity.billingAddress.city,
            company = entity.billingAddress.company,
            department = entity.billingAddress.department,
            street = entity.billingAddress.street,
            shippingTotal = entity.shippingTotal,
            additionalAddressline1 = entity.addresses.first().additionalAddressLine1,
            additionalAddressline2 = entity.addresses.first().additionalAddressLine2,
            shippingAddressStreet = entity.addresses.first().street,
            shippingAddressCity = entity.addresses.first().city,
            shippingAddressZipCode = entity.addresses.first().zipcode,
            onlyVouchers = entity.onlyVouchers,
            showRepayment = entity.showRepayment,
            paymentMethod = entity.transactions.first().paymentMethod.name,
            paymentMethodShortName = entity.transactions.first().paymentMethod.shortName,
            paymentStatusTechnicalName = entity.transactions.first().stateMachineState.technicalName,
            orderStatusTechnicalName = entity.stateMachineState.technicalName,
        )
}
