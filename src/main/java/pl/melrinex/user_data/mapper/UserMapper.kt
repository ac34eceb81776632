/*
 * Builds the domain User from the user response. Private nested mappers convert the optional
 * birthday, identifiers and salon parts, and MarketingConsentMapper converts the consents. The
 * other fields are copied one to one.
 */
package pl.melrinex.user_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.user_api.model.BirthdayResponseDto
import pl.melrinex.user_api.model.IdentifiersResponseDto
import pl.melrinex.user_api.model.SalonResponseDto
import pl.melrinex.user_api.model.UserResponseDto
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.domain.UserBirthday
import pl.melrinex.user_data.domain.UserIdentifiers
import pl.melrinex.user_data.domain.UserSalon

internal object UserMapper : ModelMapper<UserResponseDto, User> {
    /**
     * The preferred and suggested salons both go through the same SalonMapper. The consents go
     * through MarketingConsentMapper's list mapping, so an unsupported channel in the response can
     * make this mapping fail.
     */
    override fun mapToTarget(model: UserResponseDto): User = User(
        firstName = model.firstName,
        lastName = model.lastName,
        sex = model.sex,
        phone = model.phone,
        email = model.email,
        unconfirmedEmail = model.unconfirmedEmail,
        birthday = BirthdayMapper.mapToTarget(model.birthday),
        cardNumber = model.cardNumber,
        points = model.points,
        type = model.type,
        identifiers = IdentifiersMapper.mapToTarget(model.identifiers),
        preferredSalon = SalonMapper.mapToTarget(model.preferredSalon),
        suggestedSalon = SalonMapper.mapToTarget(model.suggestedSalon),
        suggestedServices = model.suggestedServices,
        marketingConsents = MarketingConsentMapper.mapToTargetList(model.marketingConsents),
        hasPassword = model.hasPassword,
        isGoogleAuth = model.isGoogleAuth,
    )

    /**
     * A null birthday in the response yields a null UserBirthday rather than an error. When it is
     * present, only the day and month are carried over.
     */
    private object BirthdayMapper : ModelMapper<BirthdayResponseDto?, UserBirthday?> {
        override fun mapToTarget(model: BirthdayResponseDto?) = model?.let {
            UserBirthday(
                day = it.day,
                month = it.month,
            )
        }
    }

    /**
     * A null identifiers block maps to null; otherwise only the zenvoto identifier is copied.
     */
    private object IdentifiersMapper : ModelMapper<IdentifiersResponseDto?, UserIdentifiers?> {
        override fun mapToTarget(model: IdentifiersResponseDto?) = model?.let {
            UserIdentifiers(
                zenvoto = it.zenvoto,
            )
        }
    }

    /**
     * A missing salon maps to null. This applies to both the preferred and the suggested salon.
     */
    private object SalonMapper : ModelMapper<SalonResponseDto?, UserSalon?> {
        override fun mapToTarget(model: SalonResponseDto?): UserSalon? = model?.let {
            // The city group takes the same value as city; no separate group is read from the
            // response.
            UserSalon(
                id = it.id,
                city = it.city,
                cityGroup = it.city,
                name = it.name,
                services = it.services,
            )
        }
    }
}
