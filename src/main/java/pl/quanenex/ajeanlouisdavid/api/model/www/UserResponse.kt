/*
 * Receives the user's profile as read by Jackson. Fields the server leaves out keep their
 * defaults: null, zero, false, or an empty Identifiers.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www

import com.fasterxml.jackson.annotation.JsonProperty

class UserResponse {
    var firstName: String? = null
    var lastName: String? = null
    var sex: String? = null
    var phone: String? = null
    var email: String? = null
    var unconfirmedEmail: String? = null
    var birthday: Birthday? = null
    var cardNumber: String? = null
    var points: Int = 0
    var identifiers: Identifiers = Identifiers()
    var preferredSalon: PreferredSalon? = null
    var suggestedSalon: PreferredSalon? = null
    var suggestedServices: MutableList<String>? = null
    var marketingConsents: List<MarketingConsent>? = null
    var hasPassword: Boolean = false
    /**
     * Keeps the JSON name isGoogleAuth. Without it, Jackson would take the name googleAuth from
     * the isGoogleAuth getter.
     */
    @JsonProperty("isGoogleAuth")
    var isGoogleAuth: Boolean = false

    class Birthday {
        var day: Int = 0
        var month: Int = 0
    }

    class Identifiers {
        var zenvoto: String = ""
    }
}
