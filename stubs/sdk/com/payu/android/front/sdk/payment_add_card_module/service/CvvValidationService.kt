// Stand-in for the PayU SDK's CVV step, which no registry serves. A billing stand-in: it asks for
// nothing and answers unpaid (PAYMENT_ERROR) at once; only a test may set another answer.
package com.payu.android.front.sdk.payment_add_card_module.service

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.payu.android.front.sdk.payment_add_card_module.status.CvvPaymentStatus
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails

object CvvValidationService {

    private var statusForTests: CvvPaymentStatus? = null

    /** Test only: the status that the next validateCvv reports. */
    @VisibleForTesting
    fun setNextStatusForTests(status: CvvPaymentStatus?) {
        statusForTests = status
    }

    @JvmStatic
    fun validateCvv(fragmentManager: FragmentManager, authorizationDetails: AuthorizationDetails, listener: (CvvPaymentStatus) -> Unit) {
        val status = statusForTests ?: CvvPaymentStatus.PAYMENT_ERROR
        statusForTests = null
        listener(status)
    }
}
