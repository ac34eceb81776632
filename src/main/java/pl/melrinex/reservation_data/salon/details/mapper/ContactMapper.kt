/*
 * Converts a domain Contact into the API's ContactDto, the opposite direction to the other mappers
 * here.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.ContactDto
import pl.melrinex.reservation_data.salon.details.domain.Contact

internal object ContactMapper : ModelMapper<Contact, ContactDto> {
    /**
     * Arguments are passed by position, so they must stay in ContactDto's constructor order:
     * phone, first name, last name.
     */
    override fun mapToTarget(model: Contact): ContactDto =
        ContactDto(
            model.phone,
            model.firstName,
            model.lastName
        )
}
