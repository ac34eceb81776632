/*
 * Converts the domain user into the legacy User plus its salons and suggested services, and back
 * again. Birthday, salon and consent fields go through the sibling mappers, and the rest are
 * copied directly.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import pl.melrinex.core.mapper.BiModelMapper
import pl.melrinex.user_data.domain.UserIdentifiers
import pl.quanenex.ajeanlouisdavid.model.User
import pl.melrinex.user_data.domain.User as UserOld

/**
 * Maps between the domain user and the legacy user model wrapped in [OldUserWrapper].
 */
internal object UserMapper : BiModelMapper<UserOld, OldUserWrapper> {
    override fun mapToTarget(model: UserOld): OldUserWrapper {
        // The salons travel beside the legacy User in the wrapper, and a null salon stays null.
        val favSalon = PreferredSalonMapper.mapToTarget(model.preferredSalon)
        val suggestedSalon = PreferredSalonMapper.mapToTarget(model.suggestedSalon)
        val suggestedServices = model.suggestedServices

        val migratetdUser = User().apply {
            firstName = model.firstName
            lastName = model.lastName
            phoneNumber = model.phone
            birthday = BirthdayMapper.mapToTarget(model.birthday)
            cardNumber = model.cardNumber
            email = model.email
            unconfirmedEmail = model.unconfirmedEmail
            // Consents are mapped only when the list exists, so a null list stays null.
            marketingConsents = model.marketingConsents?.let { MarketingConsentMapper.mapToTargetList(it) }
            // Missing points become 0, so a user mapped back has 0 points rather than null.
            points = model.points ?: 0
            sex = model.sex
            hasPassword = model.hasPassword
            isGoogleAuth = model.isGoogleAuth
        }

        return OldUserWrapper(
            migratetdUser,
            favSalon,
            suggestedSalon,
            suggestedServices?.toMutableList()
        )
    }

    /**
     * Arguments are partly positional and follow the order of the UserOld constructor, so a change
     * there must be matched here. The identifiers are rebuilt from an empty string, and the null
     * after points is not read from the wrapper.
     */
    override fun mapFromTarget(model: OldUserWrapper) =
        UserOld(
            model.oldUser.firstName,
            model.oldUser.lastName,
            model.oldUser.sex,
            model.oldUser.phoneNumber,
            model.oldUser.email,
            model.oldUser.unconfirmedEmail,
            BirthdayMapper.mapFromTarget(model.oldUser.birthday),
            model.oldUser.cardNumber,
            model.oldUser.points,
            null,
            identifiers = UserIdentifiers(""),
            preferredSalon = PreferredSalonMapper.mapFromTarget(model.favSalon),
            suggestedSalon = PreferredSalonMapper.mapFromTarget(model.suggestedSalon),
            model.suggestedServices,
            marketingConsents = model.oldUser.marketingConsents?.let { MarketingConsentMapper.mapFromTargetList(it) },
            model.oldUser.hasPassword
        )
}
