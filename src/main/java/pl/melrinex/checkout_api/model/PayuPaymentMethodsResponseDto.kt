/*
 * Serializable response grouping four lists of tokens and pay-by-link options; any list absent
 * from the input decodes as empty.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PayuPaymentMethodsResponseDto(
    val blikTokens: List<PayuBlikToken> = emptyList(),
    val cardTokens: List<PayuCardToken> = emptyList(),
    val payByLinks: List<PayuPayByLink> = emptyList(),
    val pexTokens: List<PayuPexToken> = emptyList(),
    val status: PayuPaymentsMethodsStatus = PayuPaymentsMethodsStatus("SUCCESS")
)
