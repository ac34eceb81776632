/*
 * Hosts a two-tab message screen, contacts and notifications, and builds a top bar that changes
 * with the selected tab. onCreate asks the notification view model to fetch its list and resets
 * the message state before any UI is set. The starting tab comes from the launching intent and is
 * held as an ordinal in Compose state, which MessageScreen receives and can change. On the
 * notifications tab, the top bar reads the notification selection, so its title, trash icon, click
 * action and back action depend on whether any notification is selected.
 */
package pl.melrinex.message.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.contact.ui.chat.ContactChatViewModel
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeD
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.message.R
import pl.melrinex.notification.NotificationViewModel

@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {
    companion object {
        /**
         * Read back by getTabFromArgs, so the same key must be used for writing and reading the
         * extra.
         */
        private const val KEY_TAB = "MessageActivity:KEY_TAB"
        /**
         * Tab is an enum, so it goes into the intent as a Serializable extra.
         */
        fun intent(context: Context, tab: Tab): Intent = Intent(context, MessageActivity::class.java)
            .apply { putExtra(KEY_TAB, tab) }
    }

    /**
     * The screen state holds ordinals, not Tab values, so CONTACT is 0 and NOTIFICATION is 1;
     * reordering the entries changes which tab each stored ordinal means.
     */
    enum class Tab(@StringRes val nameResId: Int) {
        CONTACT      (R.string.label_contact),
        NOTIFICATION (R.string.label_notifications),
    }

    private val messageViewModel: MessageViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val contactChatViewModel: ContactChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so an activity recreation fetches the list again and resets the
        // message state again.
        notificationViewModel.fetchNotificationList()
        messageViewModel.resetMessagesState()

        setContent {
            MelriNexTheme {
                // Plain remember is not kept across activity recreation, so after recreation the
                // tab starts again from the intent extra.
                val tab = remember { mutableStateOf(this@MessageActivity.getTabFromArgs().ordinal) }

                JldScaffold(topBar = {
                    if (tab.value == Tab.CONTACT.ordinal) {
                        JldTopAppBarTypeA(stringResource(id = R.string.label_messages))
                    } else {
                        val context = LocalContext.current
                        // Reading the state recomposes the top bar whenever the notification list changes
                        notificationViewModel.selectableNotificationsFlow.collectAsState().value
                        // With 3 notifications selected, the title is the selected label followed
                        // by " 3", and a trash icon is set; with none selected, the title is the
                        // messages label and iconRes is null.
                        JldTopAppBarTypeD(
                            title              = if (notificationViewModel.hasSelectedNotifications) "${stringResource(id = R.string.label_selected)} ${notificationViewModel.selectedNotificationsCount}" else stringResource(R.string.label_messages),
                            iconRes            = notificationViewModel.hasSelectedNotifications.run { if (this) R.drawable.icon_20_trash_white else null },
                            onClick            = {
                                                     if (notificationViewModel.hasSelectedNotifications)
                                                         notificationViewModel.deleteSelectedNotifications()
                                                 },
                            customOnBackClick  = {
                                                     if (notificationViewModel.hasSelectedNotifications) {
                                                         // While a selection exists, back clears it instead
                                                         // of leaving the screen.
                                                         notificationViewModel.deselectAll()
                                                     } else {
                                                         (context as? Activity)?.onBackPressed()
                                                     }
                                                 }
                        )
                    }
                }, containerColor = JldTheme.colors.container, contentColor = JldTheme.colors.content) { paddingValues ->
                    MessageScreen(
                        messageViewModel      = messageViewModel,
                        contactChatViewModel  = contactChatViewModel,
                        notificationViewModel = notificationViewModel,
                        tabMessage            = tab,
                        navigator             = navigator,
                        modifier              = Modifier.padding(paddingValues)
                    )
                }
            }
        }
    }

    /**
     * A missing extra, or one that is not a Tab, falls back to CONTACT.
     */
    private fun getTabFromArgs() = intent.extras?.getSerializable(KEY_TAB) as? Tab ?: Tab.CONTACT
}
