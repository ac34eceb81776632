// Stand-in for the Przelewy24 SDK's payment screen, which no registry serves (the app's manifest
// must declare it). A billing stand-in: it shows no payment page and finishes at once with an
// unpaid result; only a test can make a paid result, with resultForTests.
package pl.przelewy24.p24lib.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import pl.przelewy24.p24lib.google_pay.GooglePayResult
import pl.przelewy24.p24lib.transfer.request.TrnRequestParams

class TransferActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, transferResult(false))
        finish()
    }

    companion object {
        private const val EXTRA_PARAMS = "p24.transfer.params"
        private const val EXTRA_TRANSFER_SUCCESS = "p24.transfer.success"
        private const val EXTRA_GOOGLE_PAY_COMPLETED = "p24.googlepay.completed"

        @JvmStatic
        fun getIntentForTrnRequest(context: Context, params: TrnRequestParams): Intent =
            Intent(context, TransferActivity::class.java).putExtra(EXTRA_PARAMS, params)

        /** A TransferResult or a GooglePayResult, after the screen that gave the data. */
        @JvmStatic
        fun parseResult(data: Intent): Any =
            if (data.hasExtra(EXTRA_GOOGLE_PAY_COMPLETED)) GooglePayResult(data.getBooleanExtra(EXTRA_GOOGLE_PAY_COMPLETED, false))
            else TransferResult(data.getBooleanExtra(EXTRA_TRANSFER_SUCCESS, false))

        /** Test only: the result data of a transfer that did or did not succeed. */
        @VisibleForTesting
        @JvmStatic
        fun resultForTests(isSuccess: Boolean): Intent = transferResult(isSuccess)

        private fun transferResult(isSuccess: Boolean) = Intent().putExtra(EXTRA_TRANSFER_SUCCESS, isSuccess)

        internal fun googlePayResult(isCompleted: Boolean) = Intent().putExtra(EXTRA_GOOGLE_PAY_COMPLETED, isCompleted)
    }
}

class TransferResult(val isSuccess: Boolean)
