/*
 * Holds one user's profile, account flags and session tokens as a single serializable object. It
 * is filled either field by field after the empty constructor or in one step from an API user
 * response.
 */
package pl.quanenex.ajeanlouisdavid.model

import java.io.Serializable
import pl.quanenex.ajeanlouisdavid.api.model.www.MarketingConsent
import pl.quanenex.ajeanlouisdavid.api.model.www.UserResponse

/**
 * The user as HawkManager stores it. birthday is kept as "day.month".
 */
class User() : Serializable {
    /**
     * Every profile field is nullable and starts as null, so a fresh User() carries no profile
     * data.
     */
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var birthday: String? = null
    var cardNumber: String? = null
    var email: String? = null
    var unconfirmedEmail: String? = null
    var marketingConsents: List<MarketingConsent>? = null
    var points: Int = 0
    var sex: String? = null
    var isLoggedIn: Boolean = false
    var hasPassword: Boolean = false
    var isGoogleAuth: Boolean = false
    var token: String? = null
    var refreshToken: String? = null

    /**
     * Copies the profile only; tokens and the logged-in flag stay unset.
     */
    constructor(userResponse: UserResponse) : this() {
        firstName = userResponse.firstName
        lastName = userResponse.lastName
        phoneNumber = userResponse.phone
        // A null birthday stays null; otherwise day and month are joined with a dot, so day 5 and
        // month 3 give "5.3".
        birthday = userResponse.birthday?.run { "$day.$month" }
        cardNumber = userResponse.cardNumber
        email = userResponse.email
        unconfirmedEmail = userResponse.unconfirmedEmail
        marketingConsents = userResponse.marketingConsents
        // Points are copied directly from the response.
        points = userResponse.points
        sex = userResponse.sex
        hasPassword = userResponse.hasPassword
        isGoogleAuth = userResponse.isGoogleAuth
    }
}
