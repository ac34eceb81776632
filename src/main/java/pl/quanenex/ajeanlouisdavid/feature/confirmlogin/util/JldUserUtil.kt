/*
 * Stores a freshly logged-in user: builds a User from the server response, attaches both tokens
 * and marks it logged in before saving it through HawkManager, then saves the preferred and
 * suggested salons and the suggested services.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.util

import pl.quanenex.ajeanlouisdavid.api.model.www.Token
import pl.quanenex.ajeanlouisdavid.api.model.www.UserResponse
import pl.quanenex.ajeanlouisdavid.model.User
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.SalonUtil
import pl.quanenex.ajeanlouisdavid.util.ServicesUtil

object JldUserUtil {
    fun persist(userResponse: UserResponse, token: Token) {
        val user = User(userResponse)
        user.token = token.accessToken
        user.refreshToken = token.refreshToken
        user.isLoggedIn = true
        HawkManager.saveUser(user)
        SalonUtil.saveFavouritesSalon(userResponse.preferredSalon)
        SalonUtil.saveSuggestedSalon(userResponse.suggestedSalon)
        ServicesUtil.saveSuggestedServices(userResponse.suggestedServices)
    }
}
