// Stand-in for the PayU SDK's Google Pay cart, which no registry serves.
package com.payu.android.front.sdk.payment_library_google_pay_module.builder

import com.payu.android.front.sdk.payment_library_google_pay_module.model.Currency

/** totalPrice is in minor units (grosz). */
class Cart private constructor(val totalPrice: Int, val currency: Currency) {
    class Builder {
        private var totalPrice = 0
        private var currency: Currency? = null

        fun withTotalPrice(totalPrice: Int) = apply { this.totalPrice = totalPrice }

        fun withCurrency(currency: Currency) = apply { this.currency = currency }

        fun build() = Cart(totalPrice, requireNotNull(currency) { "currency is required" })
    }
}
