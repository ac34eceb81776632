/*
 * Shows the details of one notification passed in through the launching intent. The companion's
 * intent builder stores the notification as a Parcelable extra under a private key. onCreate reads
 * it back, hands it to the view model, and then sets Compose content: a themed scaffold with a
 * titled top bar around MessageDetailScreen.
 */
package pl.melrinex.message.details.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.base.contract.NotificationContract
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.message.R
import pl.melrinex.notification_data.domain.Notification

@AndroidEntryPoint
class MessageDetailActivity : Hilt_MessageDetailActivity() {

    /**
     * Scoped to the activity, so the same instance outlives configuration changes, and
     * initWithNotification is called again on each recreation.
     */
    private val messageDetailViewModel by viewModels<MessageDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extra, onCreate returns right after super.onCreate, so no content is set and the
        // view model stays uninitialised.
        val notification = getNotificationFromArgs() ?: return

        messageDetailViewModel.initWithNotification(notification)

        setContent {
            MelriNexTheme {
                JldScaffold(
                    contentColor = JldTheme.colors.content,
                    containerColor = JldTheme.colors.container,
                    topBar = {
                        JldTopAppBarTypeA(
                            title = stringResource(R.string.label_details)
                        )
                    }
                ) {
                    MessageDetailScreen(
                        messageDetailViewModel = messageDetailViewModel,
                        navigator = navigator,
                        modifier = Modifier.padding(it)
                    )
                }
            }
        }
    }

    private fun getNotificationFromArgs(): Notification? {
        return intent.extras?.getParcelable(KEY_NOTIFICATION)
    }

    companion object {
        private const val KEY_NOTIFICATION = "MessageDetailActivity:KEY_NOTIFICATION"

        fun intent(context: Context, notification: NotificationContract) =
            Intent(context, MessageDetailActivity::class.java).apply {
                // The caller must pass an object that also implements Parcelable, or this cast
                // throws.
                putExtra(KEY_NOTIFICATION, notification as Parcelable)
            }
    }
}
