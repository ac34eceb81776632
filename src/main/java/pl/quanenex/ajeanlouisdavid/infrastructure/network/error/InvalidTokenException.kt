/*
 * Reacts to an invalid token by opening the failure result screen with its own title and
 * description. This screen offers a login button instead of an OK button. The same new-task and
 * clear-top flags are used.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network.error

import android.content.Context
import android.content.Intent
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.result.ResultData

class InvalidTokenException : JldException {

    override fun handle(context: Context) {
        val intent = ResultData.failureBuilder()
            .withTitle(R.string.result_title_invalid_token_error)
            .withDescription(context.getString(R.string.result_desc_invalid_token))
            .withLoginButton(R.string.button_login)
            .buildIntent(context)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
