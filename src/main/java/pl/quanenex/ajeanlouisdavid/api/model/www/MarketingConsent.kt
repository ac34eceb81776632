/*
 * Pairs a marketing channel with the user's choice for it; granted defaults to false until set.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www

import java.io.Serializable

class MarketingConsent : Serializable {
    var channel: MarketingConsentType? = null
    var granted: Boolean = false
}
