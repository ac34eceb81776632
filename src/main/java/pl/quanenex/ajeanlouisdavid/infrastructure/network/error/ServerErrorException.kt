/*
 * Reacts to a server error by opening the failure result screen with a server-error title and an
 * OK button.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network.error

import android.content.Context
import android.content.Intent
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.result.ResultData

class ServerErrorException(private val errorDescription: String = "") : JldException {

    /**
     * The description is always the fixed global server-error string.
     */
    private fun provideDescription(context: Context) =
        context.getString(R.string.result_error_global_server_error)

    override fun handle(context: Context) {
        // NEW_TASK permits a non-activity context; CLEAR_TOP drops activities stacked above the
        // target.
        val intent = ResultData.failureBuilder()
            .withTitle(R.string.result_title_server_error)
            .withDescription(provideDescription(context))
            .withSecondaryButton(R.string.button_ok)
            .buildIntent(context)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
