// Stand-in for the PayU SDK's payment method model and builders, which no registry serves. Only
// what the payment chooser shows and the app reads is kept: a label, the value and the type.
package com.payu.android.front.sdk.payment_library_payment_methods.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

enum class PaymentType { CARD, BLIK_TOKENS, BLIK_AMBIGUITY, PEX, PBL, BLIK_GENERIC, GOOGLE_PAY }

@Parcelize
data class PaymentMethod(val name: String, val value: String, val paymentType: PaymentType) : Parcelable

object PaymentMethodCreator {
    @JvmStatic fun cardBuilder() = Builder(PaymentType.CARD)
    @JvmStatic fun pblBuilder() = Builder(PaymentType.PBL)
    @JvmStatic fun blikPaymentBuilder() = Builder(PaymentType.BLIK_TOKENS)
    @JvmStatic fun pexPaymentMethodBuilder() = Builder(PaymentType.PEX)
    @JvmStatic fun blikAmbiguityPaymentMethodBuilder() = Builder(PaymentType.BLIK_AMBIGUITY)

    class Builder internal constructor(private val type: PaymentType) {
        private var name: String? = null
        private var value: String? = null
        private var cardNumberMasked: String? = null
        private var cardExpiration = arrayOfNulls<String>(2)
        private var accountNumber: String? = null

        fun withName(name: String) = apply { this.name = name }
        fun withLabel(label: String) = apply { name = label }
        fun withValue(value: String) = apply { this.value = value }
        fun withKey(key: String) = apply { value = key }
        fun withCardNumberMasked(cardNumberMasked: String) = apply { this.cardNumberMasked = cardNumberMasked }
        fun withCardExpirationMonth(month: String) = apply { cardExpiration[0] = month }
        fun withCardExpirationYear(year: String) = apply { cardExpiration[1] = year }
        fun withAccountNumber(accountNumber: String) = apply { this.accountNumber = accountNumber }

        // Not shown by the stand-in chooser.
        fun withBrandImageUrl(brandImageUrl: String) = this
        fun withPreferred(preferred: Boolean) = this
        fun withStatus(status: String) = this
        fun withType(type: String) = this
        fun withPayType(payType: String) = this

        fun build(): PaymentMethod {
            val label = when (type) {
                PaymentType.CARD -> listOfNotNull(cardNumberMasked, cardExpiration.filterNotNull().joinToString("/").ifEmpty { null }).joinToString(" ")
                PaymentType.BLIK_TOKENS -> "BLIK"
                PaymentType.PEX -> listOfNotNull(name, accountNumber).joinToString(" ")
                else -> name.orEmpty()
            }
            return PaymentMethod(label, requireNotNull(value) { "value is required" }, type)
        }
    }
}
