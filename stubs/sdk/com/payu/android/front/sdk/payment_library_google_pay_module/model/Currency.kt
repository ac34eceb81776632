// Stand-in for the PayU SDK's Google Pay currency, which no registry serves.
package com.payu.android.front.sdk.payment_library_google_pay_module.model

enum class Currency { PLN }
