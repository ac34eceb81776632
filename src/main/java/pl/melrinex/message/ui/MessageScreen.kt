/*
 * Shows a tab row above the selected tab's content, with the selection kept in the caller's
 * MutableState so the row can change it and the content follows. The CONTACT tab hands over to the
 * chat screen; the NOTIFICATION tab collects the notification list and the selectable
 * notifications and chooses between a progress state, an empty view and the list.
 */
package pl.melrinex.message.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.contact.ui.chat.ContactChatScreen
import pl.melrinex.contact.ui.chat.ContactChatViewModel
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.JldContentProgressColumn
import pl.melrinex.design.redesign.composable.JldCounterDotTabRow
import pl.melrinex.notification.NotificationContent
import pl.melrinex.notification.NotificationEmptyContent
import pl.melrinex.notification.NotificationViewModel

/**
 * The two tabs of MessageActivity: the chat with the salon chain and the notification inbox. The
 * notification tab counts the unread notifications.
 */
@Composable
fun MessageScreen(
    messageViewModel: MessageViewModel,
    contactChatViewModel: ContactChatViewModel,
    notificationViewModel: NotificationViewModel,
    tabMessage: MutableState<Int>,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Starts at 0 until the flow emits, so the badge shows no count at first.
        val unreadNotifications by notificationViewModel.notificationUnreadCount.collectAsState(initial = 0)
        JldCounterDotTabRow(
            tabIndex = tabMessage,
            tabData = MessageActivity.Tab.entries.map { tab ->
                val counter = if (tab == MessageActivity.Tab.NOTIFICATION) unreadNotifications else 0
                // Each tab becomes a (counter, title) pair, and only NOTIFICATION carries a count:
                // with 3 unread the row gets (0, contact title) and (3, notification title).
                counter to stringResource(tab.nameResId)
            },
            modifier = Modifier.fillMaxWidth(),
        )
        // The state holds an index into Tab.entries, so it must stay between 0 and the entry count
        // minus one for this lookup.
        when (MessageActivity.Tab.entries[tabMessage.value]) {
            MessageActivity.Tab.CONTACT -> ContactChatScreen(
                contactChatViewModel = contactChatViewModel,
                navigator = navigator,
                modifier = Modifier.fillMaxSize(),
            )

            MessageActivity.Tab.NOTIFICATION -> {
                // Collected only while this tab is shown, since the calls sit inside this branch.
                val notifications by notificationViewModel.notificationList.collectAsState()
                val selectableNotifications by notificationViewModel.selectableNotificationsFlow.collectAsState()
                val isLoading = notifications.content is DataState.Loading
                JldContentProgressColumn(isLoading = isLoading, modifier = Modifier.fillMaxSize()) {
                    // With nothing selectable, the empty view appears only after loading ends, so
                    // an in-progress load shows just the progress column.
                    if (selectableNotifications.isEmpty()) {
                        if (!isLoading) NotificationEmptyContent()
                    } else {
                        NotificationContent(
                            notificationViewModel = notificationViewModel,
                            navigator = navigator,
                        )
                    }
                }
            }
        }
    }
}
