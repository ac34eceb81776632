/*
 * Converts a customer DTO from the API into `CustomerUI` by copying its five fields one to one,
 * with no conversion, trimming or defaults applied.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.customer.CustomerDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.domain.CustomerUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object CustomerEntityMapper : FromEntityMapper<CustomerDto, CustomerUI> {
    override fun mapFromEntity(entity: CustomerDto) = CustomerUI(
        id = entity.id,
        firstName = entity.firstName,
        lastName = entity.lastName,
        email = entity.email,
        salutationId = entity.salutationId
    )
}
