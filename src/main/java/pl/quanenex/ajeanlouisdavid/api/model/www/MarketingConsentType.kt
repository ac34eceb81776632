/*
 * Maps each marketing channel to its server name. parseFromServerValue compares names exactly,
 * case included, so "email" matches nothing and throws InvalidFormatException carrying the enum's
 * simple name and the value.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www

import pl.quanenex.ajeanlouisdavid.util.jackson.InvalidFormatException

/**
 * value is the server's name of the channel.
 */
enum class MarketingConsentType(val value: String) {
    EMAIL("Email"),
    TELEMARKETING("Telemarketing");

    companion object {
        @JvmStatic
        @Throws(InvalidFormatException::class)
        fun parseFromServerValue(value: String): MarketingConsentType =
            entries.firstOrNull { it.value == value }
                ?: throw InvalidFormatException(MarketingConsentType::class.java.simpleName, value)
    }
}
