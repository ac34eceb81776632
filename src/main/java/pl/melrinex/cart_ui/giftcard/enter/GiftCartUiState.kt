/*
 * Holds the three gift card inputs as Compose `MutableState`, so the screen can edit them in place
 * and recompose. The secondary constructor wraps plain strings into those states. The string
 * properties read and write through them. `isCardValid` checks only exact lengths and that every
 * character is a digit.
 */
package pl.melrinex.cart_ui.giftcard.enter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * `copy` reuses the same `MutableState` holders, so an edit made through a copy also changes the
 * original. `equals` compares the holders.
 */
data class GiftCartUiState(
    val cardNumberState: MutableState<String>,
    val cardCodeState: MutableState<String>,
    val cardPinState: MutableState<String>
) {
    constructor(
        cardNumber: String = "",
        cardCode: String = "",
        cardPin: String = ""
    ) : this(
        cardNumberState = mutableStateOf(cardNumber),
        cardCodeState = mutableStateOf(cardCode),
        cardPinState = mutableStateOf(cardPin)
    )

    var cardNumber: String
        get() = cardNumberState.value
        set(value) {
            cardNumberState.value = value
        }

    var cardCode: String
        get() = cardCodeState.value
        set(value) {
            cardCodeState.value = value
        }

    var cardPin: String
        get() = cardPinState.value
        set(value) {
            cardPinState.value = value
        }

    /**
     * For example, a 19-digit number fails on length even with a valid code and PIN, and empty
     * fields always fail. `isDigit` also accepts non-ASCII Unicode digits.
     */
    fun isCardValid(): Boolean = listOf(
        cardNumber.length == CARD_NUMBER_LENGTH,
        cardNumber.all { it.isDigit() },
        cardCode.length == CARD_CODE_LENGTH,
        cardCode.all { it.isDigit() },
        cardPin.length == CARD_PIN_LENGTH,
        cardPin.all { it.isDigit() }
    ).all { it }

    companion object {
        const val CARD_NUMBER_LENGTH = 20
        const val CARD_CODE_LENGTH = 3
        const val CARD_PIN_LENGTH = 6
    }
}
