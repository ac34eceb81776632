/*
 * Maps the UserStore contract onto separate HawkManager entries: a User is split by UserMapper
 * into an old-style user record plus favourite salon, suggested salon and suggested services, and
 * is joined back the same way. Reading user or isLoggedIn, writing user and calling deleteUser all
 * update UserPresence.isLoggedInMemo, so after any of these calls the memo matches the stored
 * logged-in flag. The anonymous user keeps its own name, surname and phone entries but shares the
 * salon entries with the logged-in user.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import pl.melrinex.base.store.TokenStore
import pl.melrinex.base.store.UserPresence
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.domain.UserMarketingChannel
import pl.melrinex.user_data.store.UserStore
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class UserStoreHawkImpl(
    private val tokenStore: TokenStore
) : UserStore {

    override var user: User
        get() {
            val wrapper = OldUserWrapper(
                oldUser = HawkManager.getUser(),
                favSalon = HawkManager.getFavSalon(),
                suggestedSalon = HawkManager.getSuggestedSalon(),
                suggestedServices = HawkManager.getSuggestedServices()
            )
            // Every read sets the presence memo to the stored logged-in flag.
            UserPresence.isLoggedInMemo = wrapper.oldUser.isLoggedIn
            return UserMapper.mapFromTarget(wrapper)
        }
        set(value) {
            val wrapper = UserMapper.mapToTarget(value)
            val oldUser = wrapper.oldUser.apply {
                // The logged-in flag from the passed User is ignored. It is replaced at save time
                // by tokenStore.validPragmatistsToken, so the stored flag follows the token and
                // not the caller.
                isLoggedIn = tokenStore.validPragmatistsToken
            }
            HawkManager.saveUser(oldUser)
            HawkManager.saveFavSalon(wrapper.favSalon)
            HawkManager.saveSuggestedSalon(wrapper.suggestedSalon)
            HawkManager.saveSuggestedServices(wrapper.suggestedServices)
            // The memo is updated only after all four entries are saved, and takes the
            // token-derived flag, not value's flag.
            UserPresence.isLoggedInMemo = oldUser.isLoggedIn
        }

    override var anonymous: User
        get() = User(
            firstName = HawkManager.getName(),
            lastName = HawkManager.getSurname(),
            phone = HawkManager.getPhoneNumber(),
            preferredSalon = PreferredSalonMapper.mapFromTarget(HawkManager.getFavSalon()),
            suggestedSalon = PreferredSalonMapper.mapFromTarget(HawkManager.getSuggestedSalon())
        )
        set(value) {
            HawkManager.saveName(value.firstName)
            HawkManager.saveSurname(value.lastName)
            HawkManager.savePhoneNumber(value.phone)
            // These are the same favourite and suggested salon entries the user setter writes, so
            // setting anonymous changes what user returns for those salons.
            HawkManager.saveFavSalon(PreferredSalonMapper.mapToTarget(value.preferredSalon))
            HawkManager.saveSuggestedSalon(PreferredSalonMapper.mapToTarget(value.suggestedSalon))
        }

    /**
     * The name, surname and phone entries written through anonymous are not removed here.
     */
    override fun deleteUser() {
        HawkManager.deleteFavSalon()
        HawkManager.deleteSuggestedSalon()
        HawkManager.deleteSuggestedServices()
        HawkManager.deleteUser()
        UserPresence.isLoggedInMemo = false
    }

    /**
     * The flag stored with the older user; the memo is set to it.
     */
    override val isLoggedIn: Boolean
        get() = HawkManager.getUser().isLoggedIn.also {
            UserPresence.isLoggedInMemo = it
        }

    /**
     * flowOf reads isLoggedIn once, when this property is accessed. The flow emits that single
     * value and then completes without reacting to later changes; userFlow works the same way.
     */
    override val isLoggedInFlow: Flow<Boolean>
        get() = flowOf(isLoggedIn)

    override val userFlow: Flow<User>
        get() = flowOf(user)

    /**
     * Each of these checks reads and maps the whole stored user again, which also sets the
     * presence memo to the stored logged-in flag.
     */
    override val hasFirstName: Boolean
        get() = user.firstName != null

    override val hasLastName: Boolean
        get() = user.lastName != null

    override val hasPhone: Boolean
        get() = user.phone != null

    override val hasBirthday: Boolean
        get() = user.birthday != null

    override val hasEmail: Boolean
        get() = user.email != null

    override val hasUnconfirmedEmail: Boolean
        get() = user.unconfirmedEmail != null

    override val hasFavSalon: Boolean
        get() = user.preferredSalon != null

    /**
     * A null consent list, or no EMAIL entry, gives false. If several entries share the channel,
     * find uses the first one.
     */
    override val hasEmailMarketingConsent: Boolean
        get() = user.marketingConsents?.find { it.channel == UserMarketingChannel.EMAIL }?.granted
            ?: false

    override val hasSmsMarketingConsent: Boolean
        get() = user.marketingConsents?.find { it.channel == UserMarketingChannel.TELEMARKETING }?.granted
            ?: false

    override val isUserMen: Boolean
        get() = user.isUserMen
}
