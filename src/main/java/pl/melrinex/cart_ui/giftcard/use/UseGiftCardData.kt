/*
 * Holds one gift card's details and builds the texts shown for it. displayMap pairs string
 * resource ids with the formatted card number, expiry date and balance. A fixed sample instance
 * supplies preview data.
 */
package pl.melrinex.cart_ui.giftcard.use

import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.cart_ui.R
import pl.melrinex.design.redesign.visualtrans.SpaceEveryFourCharsTransformation
import pl.melrinex.design.redesign.visualtrans.withVisualTransformation

data class UseGiftCardData(
    val cardNumber: String,
    val secureCode: String,
    val pin: String,
    val balance: Double,
    val balanceForTransaction: Double,
    val expirationDate: String
) {
    companion object {
        val sample = UseGiftCardData(
            cardNumber = "00004890357577694012",
            secureCode = "568",
            pin = "884117",
            balance = 150.0,
            balanceForTransaction = 150.0,
            expirationDate = "2025-01-17"
        )
    }

    /**
     * These values are computed once, when the object is constructed, and copy() builds a new
     * instance so they are computed again.
     */
    private val displayCartNumber = cardNumber.withVisualTransformation(SpaceEveryFourCharsTransformation)
    private val displayExpireDate = expirationDate + " r."
    private val displayBalance = MoneyUtil.requirePln(balance)

    /**
     * mapOf keeps insertion order, so entries iterate as card number, valid-until date, then
     * balance.
     */
    val displayMap = mapOf(
        R.string.label_card_number to displayCartNumber,
        R.string.label_card_valid_until to displayExpireDate,
        R.string.label_current_balance to displayBalance,
    )
}
