/*
 * Exposes a nullable token, where valid means only that it is not null.
 */
package pl.melrinex.base.store

interface CrehlerToken {

    val token: String?

    val isValid: Boolean get() = token != null

    /**
     * Throws IllegalArgumentException with this message when token is null.
     */
    val requireToken: String get() = requireNotNull(value = token) { "empty crehler token" }

}
