/*
 * Reacts to a timed-out request by opening the failure result screen with timeout title and
 * description and an OK button. The flags allow starting from any context and clear activities
 * above the target.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network.error

import android.content.Context
import android.content.Intent
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.result.ResultData

class TimeoutException : JldException {

    override fun handle(context: Context) {
        val intent = ResultData.failureBuilder()
            .withTitle(R.string.result_title_timeout)
            .withDescription(context.getString(R.string.result_desc_timeout))
            .withSecondaryButton(R.string.button_ok)
            .buildIntent(context)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
