/*
 * Answers the PayU chooser's requests from mutable fields that app code assigns. Each override
 * reads its field at the moment the SDK calls it, so values must be set before the chooser asks,
 * and later changes only reach later calls.
 */
package pl.melrinex.payu.provider

import android.content.Context
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.external.listener.PaymentMethodsCallback
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.external.listener.PosIdListener
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.providers.PaymentMethodActions
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethodCreator
import pl.melrinex.payu.domain.PayUBlikAlternative
import pl.melrinex.payu.domain.PayUPaymentMethod

class PaymentsMethodsProvider(context: Context) : PaymentMethodActions(context) {

    /**
     * Replaced as a whole; the default reports no methods.
     */
    var paymentMethods: PayUPaymentMethod = PayUPaymentMethod()

    var alternativeBlikMethods: List<PayUBlikAlternative> = emptyList()

    var posId: String? = null

    override fun providePaymentMethods(callback: PaymentMethodsCallback) {
        // With nothing set, this still calls back with an empty list.
        callback.onFetched(paymentMethods.paymentMethods)
    }

    override fun provideBlikPaymentMethods(callback: PaymentMethodsCallback) {
        callback.onFetched(
            alternativeBlikMethods.map {
                // Each alternative becomes one ambiguity BLIK method with its key and label,
                // keeping list order.
                PaymentMethodCreator
                    .blikAmbiguityPaymentMethodBuilder()
                    .withKey(it.appKey)
                    .withLabel(it.appLabel)
                    .build()
            }
        )
    }

    override fun providePosId(posIdListener: PosIdListener) {
        // While posId is null the listener is never called.
        posId?.let { posIdListener.onPosId(it) }
    }

    override fun onPaymentMethodRemoved(paymentMethod: PaymentMethod) {

    }

}
