/*
 * Draws one lazy-list chat entry, chosen by index from the held list, inside a padded, top-aligned
 * Row.
 */
package pl.melrinex.contact.ui.chat

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.contact_data.domain.ContactChatMessage
import pl.melrinex.contact_data.domain.ContactChatMessageType

// Renders one chat message row, picking the layout by message type.
class MessageItemContent(
    private val items: List<ContactChatMessage>,
    private val navHandler: (NavDestination) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items; if the list is shorter than the lazy list's item count,
        // this line throws.
        val message = items[index]
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            when (message.type) {
                // FIRST and RECEIVED share the received layout, and only these rows get navHandler
                // to start navigation.
                ContactChatMessageType.FIRST, ContactChatMessageType.RECEIVED -> MessageReceiverRow(message, Modifier, navHandler)
                ContactChatMessageType.SENT -> MessageSendRow(message, Modifier)
                // Date separators reuse the message model but are drawn as a date row.
                ContactChatMessageType.DATE -> MessageDateRow(message, Modifier)
            }
        }
    }
}
