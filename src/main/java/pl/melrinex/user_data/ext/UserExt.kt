/*
 * Converts a domain User into the body for a user update request; absent consents become an empty
 * list, and an absent preferred salon sends a null id.
 */
package pl.melrinex.user_data.ext

import pl.melrinex.user_api.model.UpdateUserBodyDto
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.mapper.MarketingConsentMapper

val User.asUpdateUserBody: UpdateUserBodyDto
    get() = UpdateUserBodyDto(
        firstName = requireFirstName,
        lastName = requireLastName,
        marketingConsents = marketingConsents?.let(MarketingConsentMapper::mapFromTargetList)
            .orEmpty(),
        phone = requirePhone,
        preferredSalon = preferredSalon?.id,
        sex = sex,
    )
