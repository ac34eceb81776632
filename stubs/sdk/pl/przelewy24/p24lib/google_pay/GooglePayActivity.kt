// Stand-in for the Przelewy24 SDK's Google Pay screen, which no registry serves (the app's manifest
// must declare it). A billing stand-in: no Google Pay sheet, so no token, and it finishes at once
// with an uncompleted result. Only a test can give it a token (setTokenForTests); then the token
// goes to the app's registrar and the result is completed once the transaction is registered.
package pl.przelewy24.p24lib.google_pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import pl.przelewy24.p24lib.transfer.TransferActivity

class GooglePayActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = tokenForTests
        val registrar = registrar
        tokenForTests = null
        if (token == null || registrar == null) return finishWith(false)
        registrar.exchange(token, object : GooglePayTransactionRegistrar.GooglePayTransactionRegistrarCallback {
            override fun onTransactionRegistered(transactionToken: String) = runOnUiThread { finishWith(true) }

            override fun onTransactionRegisterCanceled() = runOnUiThread { finishWith(false) }
        })
    }

    private fun finishWith(completed: Boolean) {
        setResult(RESULT_OK, TransferActivity.googlePayResult(completed))
        finish()
    }

    companion object {
        private const val EXTRA_PARAMS = "p24.googlepay.params"
        private var registrar: GooglePayTransactionRegistrar? = null
        private var tokenForTests: String? = null

        @JvmStatic
        fun getStartIntent(context: Context, params: GooglePayParams, registrar: GooglePayTransactionRegistrar): Intent {
            this.registrar = registrar
            return Intent(context, GooglePayActivity::class.java).putExtra(EXTRA_PARAMS, params)
        }

        /** Test only: the Google Pay token that the next start of this screen hands to the registrar. */
        @VisibleForTesting
        @JvmStatic
        fun setTokenForTests(googlePayToken: String?) {
            tokenForTests = googlePayToken
        }
    }
}
