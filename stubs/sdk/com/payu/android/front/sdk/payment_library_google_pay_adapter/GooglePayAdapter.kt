// Stand-in for the PayU SDK's Google Pay adapter, which no registry serves: it adds Google Pay to
// the payment chooser's methods.
package com.payu.android.front.sdk.payment_library_google_pay_adapter

import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentType

class GooglePayAdapter(val googlePayService: GooglePayService) {
    internal val paymentMethod = PaymentMethod("Google Pay", "GOOGLE_PAY_PAYMENT_ID", PaymentType.GOOGLE_PAY)
}
