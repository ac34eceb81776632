/*
 * Every field starts null, so only the fields the caller sets hold values.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www

/**
 * Profile edit body. A null preferredSalon leaves the salon unset.
 */
class UserEdit {
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var marketingConsents: List<MarketingConsent>? = null
    var preferredSalon: String? = null
}
