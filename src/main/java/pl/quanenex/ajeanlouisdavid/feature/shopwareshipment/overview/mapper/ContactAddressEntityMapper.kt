/*
 * Converts an address from the shop API into the app's address model, copying most fields one to
 * one.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.address.addresslist.AddressItemDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object ContactAddressEntityMapper : FromEntityMapper<AddressItemDto, AddressUI> {

    override fun mapFromEntity(entity: AddressItemDto): AddressUI {
        // The country is reduced to its name. isInpostAddress is true whenever customFields is
        // present at all, whatever it holds. department becomes the comment.
        return AddressUI(
                id = entity.id,
                firstName = entity.firstName,
                lastName = entity.lastName,
                street = entity.street,
                city = entity.city,
                phoneNumber = entity.phoneNumber,
                isCurrentBilling = entity.isCurrentBillingAddress,
                isCurrentShipping = entity.isCurrentShippingAddress,
                zipCode = entity.zipcode,
                country = entity.country.name,
                isInpostAddress = entity.customFields != null,
                companyName = entity.company,
                comment = entity.department
        )
    }
}
