/*
 * Combines the base User store with the UserPresence contract.
 */
package pl.melrinex.user_data.store

import pl.melrinex.base.store.BaseUserStore
import pl.melrinex.base.store.UserPresence
import pl.melrinex.user_data.domain.User

interface UserStore : BaseUserStore<User>, UserPresence
