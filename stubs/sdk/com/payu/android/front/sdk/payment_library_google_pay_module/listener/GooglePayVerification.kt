// Stand-in for the PayU SDK's Google Pay readiness check types, which no registry serves.
package com.payu.android.front.sdk.payment_library_google_pay_module.listener

enum class GooglePayVerificationStatus { SUCCESS }

interface GooglePayVerificationListener {
    fun onVerificationCompleted(status: GooglePayVerificationStatus?)

    fun onException(exception: Exception)
}
