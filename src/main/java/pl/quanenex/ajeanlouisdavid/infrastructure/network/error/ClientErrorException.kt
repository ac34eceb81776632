/*
 * Reacts to a client error by opening the failure result screen with an error title and an OK
 * button. The description is the given text, or the empty-message string when that is null.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network.error

import android.content.Context
import android.content.Intent
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.result.ResultData

class ClientErrorException(private val errorDescription: String?) : JldException {

    /**
     * NEW_TASK lets this start from a non-activity context, and CLEAR_TOP closes activities above
     * an existing instance.
     */
    override fun handle(context: Context) {
        val intent = ResultData.failureBuilder()
            .withTitle(R.string.result_title_error)
            .withDescription(errorDescription ?: context.getString(R.string.result_desc_empty_message))
            .withSecondaryButton(R.string.button_ok)
            .buildIntent(context)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
