/*
 * Module-internal constants describing one fixed sample gift card: its number, code, PIN,
 * expiration date and balances.
 */
package pl.melrinex.cart_ui.giftcard

internal const val SAMPLE_CARD_NUMBER = "00004890357577694012"
internal const val SAMPLE_CARD_CODE = "568"
internal const val SAMPLE_CARD_PIN = "884117"
internal const val SAMPLE_EXPIRATION_DATE = "2025-01-17"
internal const val SAMPLE_BALANCE = 150.0
internal const val SAMPLE_BALANCE_TRANSACTION = 150.0
