package pl.quanenex.ajeanlouisdavid.refactor.store

import pl.quanenex.ajeanlouisdavid.api.model.www.PreferredSalon
import pl.quanenex.ajeanlouisdavid.model.User

/**
 * This class is only wrapper for mapping list
 */
internal data class OldUserWrapper(
    val oldUser: User,
    val favSalon: PreferredSalon?,
    val suggestedSalon: PreferredSalon?,
    val suggestedServices: MutableList<String>?
)
