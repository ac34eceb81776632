/*
 * Stores the access and refresh tokens in Hawk and migrates each one lazily from the legacy user
 * record. A getter checks its key first. If the key is empty and the legacy user has a token, the
 * getter copies that token under the key and returns it, so later reads skip the legacy record.
 * Setters write straight to Hawk, and deleteToken clears both keys.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import com.orhanobut.hawk.Hawk
import pl.melrinex.base.store.PragmatistsToken
import pl.quanenex.ajeanlouisdavid.util.HawkManager

object PragmatistsTokenImpl: PragmatistsToken {
    private const val ACCESS_TOKEN_KEY = "accessToken"
    private const val REFRESH_TOKEN_KEY = "refreshToken"

    // Falls back to the token of the legacy user and stores it under the new key
    override var accessToken: String?
        get() {
            val accessToken = Hawk.get<String>(ACCESS_TOKEN_KEY)
            if (accessToken == null) {
                val oldToken = HawkManager.getUser().token
                if (oldToken != null) {
                    // Saving the legacy token here makes the migration happen once, on the first
                    // read.
                    Hawk.put(ACCESS_TOKEN_KEY, oldToken)

                    return oldToken
                }
            }

            // Here the value is either the stored token or null when neither source has one.
            return accessToken
        }
        set(value) { Hawk.put(ACCESS_TOKEN_KEY, value) }

    /**
     * Uses the same lazy migration as accessToken, with the legacy user's refresh token as the
     * source.
     */
    override var refreshToken: String?
        get() {
            val refreshToken = Hawk.get<String>(REFRESH_TOKEN_KEY)
            if (refreshToken == null) {
                val oldRefreshToken = HawkManager.getUser().refreshToken
                if (oldRefreshToken != null) {
                    Hawk.put(REFRESH_TOKEN_KEY, oldRefreshToken)

                    return oldRefreshToken
                }
            }

            return refreshToken
        }
        set(value) { Hawk.put(REFRESH_TOKEN_KEY, value) }

    override suspend fun deleteToken() {
        Hawk.delete(ACCESS_TOKEN_KEY)
        Hawk.delete(REFRESH_TOKEN_KEY)
    }
}
