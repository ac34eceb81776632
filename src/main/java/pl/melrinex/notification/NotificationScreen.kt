/*
 * Renders the notification screen in Compose, with a centred empty-state view and a scrollable
 * list of notifications that can be selected. NotificationContent reads the view model's
 * selectable-notification flow as Compose state, so every new list it emits recomposes the rows.
 * Each row is drawn by NotificationListItem, which passes taps and long presses back up as
 * callbacks that carry that row's item. A tap opens the detail destination and then has the view
 * model mark the notification read locally. A long press hands the item to the view model's
 * selection update, and each item's selected flag then sets its row background.
 */
package pl.melrinex.notification

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.padding10
import pl.melrinex.design.redesign.theme.padding12
import pl.melrinex.design.redesign.theme.padding20
import pl.melrinex.design.redesign.theme.padding42
import pl.melrinex.notification.domain.SelectableNotification

/**
 * Fills all the space it is given and centres a 72 dp notification icon above a centred label,
 * with the label pushed down by padding42.
 */
@Composable
internal fun NotificationEmptyContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_24_notification_default),
            modifier = Modifier.size(72.dp),
            contentDescription = ""
        )
        JldText(
            text = stringResource(
                id = R.string.label_no_notifications_currently
            ),
            modifier = Modifier.padding(top = padding42),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Lays out a title row above a lazy list, and wires each row's tap to navigation plus a local read
 * and each row's long press to selection, all through the given view model and navigator.
 */
@Composable
internal fun NotificationContent(
    notificationViewModel: NotificationViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Collecting the flow here and reading value during composition makes this composable
        // recompose with the latest list each time the flow emits.
        val selectableNotifications = notificationViewModel.selectableNotificationsFlow.collectAsState().value
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            JldUnderlineTitle(
                modifier = Modifier.padding(top = padding20),
                text = stringResource(R.string.label_hold_to_select)
            )
            // Remembering the list state keeps the scroll position when the composable recomposes
            // after a new list or selection change.
            val lazyState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.padding(top = padding20),
                state = lazyState,
                verticalArrangement = Arrangement.spacedBy(padding12),
                contentPadding = PaddingValues(vertical = padding10)
            ) {
                // No key is passed, so rows are tracked by position, and index is used only to
                // decide where dividers go.
                itemsIndexed(
                    selectableNotifications
                ) { index, notification ->
                    NotificationListItem(
                        notification = notification,
                        onClick = { selectableNotification ->
                            navigator.navigateTo(
                                PragmatistsDestination.Message.NotificationDetails(
                                    selectableNotification.notification
                                )
                            )

                            with(notificationViewModel) {
                                readNotificationLocally(
                                    notification = selectableNotification.notification
                                )

                            }
                        },
                        onLongClick = { selectableNotification ->
                            notificationViewModel.updateSelection(notification = selectableNotification)
                        }
                    )
                    // Draws dividers only between rows, never after the last one: with 3 items
                    // lastIndex is 2, so dividers follow indexes 0 and 1 only.
                    if (index < selectableNotifications.lastIndex) {
                        JldDivider(
                            modifier = Modifier.padding(
                                top = padding12
                            )
                        )
                    }
                }
            }
        }
    }
}


/**
 * combinedClickable is marked experimental in Compose foundation, so this opt-in is required for
 * it to compile.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun NotificationListItem(
    notification: SelectableNotification,
    modifier: Modifier = Modifier,
    onClick: (SelectableNotification) -> Unit,
    onLongClick: (SelectableNotification) -> Unit
) {
    // The selected flag alone picks the row background, so the row's highlight follows whatever
    // the view model emits after a long press.
    val backgroundColor = if (notification.selected) JldTheme.colors.selection
    else JldTheme.colors.container
    Column(
        modifier = modifier
            .background(backgroundColor)
            .combinedClickable(
                onLongClick = {
                    onLongClick(notification)
                },
                onClick = { onClick(notification) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = padding20,
                vertical = padding10
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The read flag sets the weight of the short message below, so unread messages stand
            // out.
            val isRead: Boolean = notification.notification.read
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                JldText(
                    modifier = Modifier.weight(1f),
                    text = notification.notification.title,
                    style = if (isRead) JldTheme.typography.textMedium.copy(fontSize = 18.sp)
                    else JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                    color = JldTheme.colors.textBlack
                )
            }
            // This spacer has no size of its own, so its top padding alone creates the padding10
            // gap between the title and the message.
            Spacer(
                modifier = Modifier
                    .padding(top = padding10)
            )
            // Unread messages use the bold style and read ones the normal style, both at 16 sp.
            JldText(
                text = notification.notification.shortMessage,
                style = if (isRead) JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                else JldTheme.typography.textBold.copy(fontSize = 16.sp),
                color = JldTheme.colors.textBlack
            )
        }
    }
}
