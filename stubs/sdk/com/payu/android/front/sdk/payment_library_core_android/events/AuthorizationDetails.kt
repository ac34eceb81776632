// Stand-in for the PayU SDK's authorization details, which no registry serves.
package com.payu.android.front.sdk.payment_library_core_android.events

enum class PaymentAuthorization { PAY_BY_LINK, _3DS }

class AuthorizationDetails private constructor(
    val authorizationType: PaymentAuthorization?,
    val link: String?,
    val orderId: String?,
    val continueUrl: String?,
) {
    class Builder {
        private var authorizationType: PaymentAuthorization? = null
        private var link: String? = null
        private var orderId: String? = null
        private var continueUrl: String? = null

        fun withAuthorizationType(authorizationType: PaymentAuthorization) = apply { this.authorizationType = authorizationType }

        fun withLink(link: String) = apply { this.link = link }

        fun withOrderId(orderId: String) = apply { this.orderId = orderId }

        fun withContinueUrl(continueUrl: String) = apply { this.continueUrl = continueUrl }

        fun build() = AuthorizationDetails(authorizationType, link, orderId, continueUrl)
    }
}
