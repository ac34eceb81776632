/*
 * Shows the stored user's card number as a full-screen QR code, and closing finishes the activity.
 * userStore is injected by the Hilt base during super.onCreate, so it is set before setContent
 * reads it.
 */
package pl.melrinex.user_ui.qrcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.user_data.store.UserStore

/**
 * The loyalty card full screen: the QR code of the stored user's card number.
 */
@AndroidEntryPoint
class UserQRCodeActivity : Hilt_UserQRCodeActivity() {

    @Inject
    lateinit var userStore: UserStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                // A user without a card number gets an empty string rather than null.
                QrCodeScreen(
                    cardNumber = userStore.user.cardNumber.orEmpty(),
                    onCloseClick = ::finish
                )
            }
        }
    }

    companion object {
        fun intent(context: Context) = Intent(context, UserQRCodeActivity::class.java)
    }
}
