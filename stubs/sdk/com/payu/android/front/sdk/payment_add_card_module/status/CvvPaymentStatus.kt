// Stand-in for the PayU SDK's CVV payment status, which no registry serves.
package com.payu.android.front.sdk.payment_add_card_module.status

enum class CvvPaymentStatus { SUCCESS, PAYMENT_ERROR }
