// Stand-in for the Przelewy24 SDK's Google Pay types, which no registry serves.
package pl.przelewy24.p24lib.google_pay

import java.io.Serializable

/** amount is in minor units (grosz). */
class GooglePayParams private constructor(val merchantId: Int, val amount: Int, val currency: String) : Serializable {
    var isSandbox = false
        private set

    fun setSandbox(sandbox: Boolean) = apply { isSandbox = sandbox }

    companion object {
        @JvmStatic
        fun create(merchantId: Int, amount: Int, currency: String) = GooglePayParams(merchantId, amount, currency)
    }
}

/** Registers the transaction for a Google Pay token and reports it through the callback. */
fun interface GooglePayTransactionRegistrar {
    fun exchange(googlePayToken: String, callback: GooglePayTransactionRegistrarCallback)

    interface GooglePayTransactionRegistrarCallback {
        fun onTransactionRegistered(transactionToken: String)

        fun onTransactionRegisterCanceled()
    }
}

class GooglePayResult(val isCompleted: Boolean)
