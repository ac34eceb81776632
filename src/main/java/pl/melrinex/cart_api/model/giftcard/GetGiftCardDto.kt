/*
 * Serializable gift card result that adds balances and an expiration date to the message and
 * success flag that GiftCardDto requires.
 */
package pl.melrinex.cart_api.model.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import pl.melrinex.core_api.DateTimeSerializer

/**
 * Balances and expiration default to null, so input may omit them; message and success have no
 * defaults and must be present.
 */
@Serializable
data class GetGiftCardDto(
    val balance: Double? = null,
    @SerialName(value = "balance_for_transaction")
    val balanceForTransaction: Double? = null,
    @SerialName(value = "expiration_date")
    @Serializable(with = DateTimeSerializer::class)
    val expirationDate: DateTime? = null,
    override val message: String,
    override val success: Boolean,
) : GiftCardDto
