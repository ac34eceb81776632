/*
 * Shows a contact chat: ContactChatScreen collects the view model's chatMessageList state and
 * copies each Data payload into a remembered snapshot list. MessageList reads that list and picks
 * a row composable for each message type. It also scrolls whenever the message count changes. An
 * Empty state makes the screen call three view-model methods, Loading shows a spinner over the
 * list, and Error is only logged. SendMessageBox keeps the draft text itself and hands non-blank
 * text to sendChatMessage, so a sent message only appears once the view model emits new Data.
 */
package pl.melrinex.contact.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.contact.R
import pl.melrinex.contact_data.domain.ContactChatActionHandler
import pl.melrinex.contact_data.domain.ContactChatMessage
import pl.melrinex.contact_data.domain.ContactChatMessageType
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.ext.emptyOnNullOrBlank
import pl.melrinex.core.ext.nullOnBlank
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import timber.log.Timber

/**
 * Splits the height into the message area, which takes all free space, and the input row pinned
 * below it.
 */
@Composable
public fun ContactChatScreen(
    contactChatViewModel: ContactChatViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // Remembered across recompositions, so the last received conversation stays on screen
        // while later states are Loading or Error.
        val messages = remember { mutableStateListOf<ContactChatMessage>() }
        // collectAsState recomposes this screen on every new value of chatMessageList, which
        // re-runs the when below.
        val result by contactChatViewModel.chatMessageList.collectAsState()
        val state = result.content

        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Placed before the state branch because a Box draws later children on top, so the
                // Loading spinner overlays the list instead of being hidden by it.
                MessageList(
                    chatMessageList = messages,
                    navigator::navigateTo,
                    modifier = Modifier.fillMaxSize(),
                )
                // This runs in the composition body, so each recomposition while the state is
                // Empty repeats the three calls in the same order: get, fetch, then mark as read.
                when (state) {
                    is DataState.Empty -> {
                        contactChatViewModel.getChatMessages()
                        contactChatViewModel.fetchChatMessages()
                        contactChatViewModel.markAsRead()
                    }

                    is DataState.Data -> {
                        // Each Data holds the whole conversation, so it replaces what the
                        // remembered list held.
                        messages.clear()
                        messages.addAll(state.data)
                    }

                    is DataState.Error -> {
                        // Only logged; the list keeps whatever it last held and no error is shown.
                        Timber.e(state.throwable)
                    }

                    is DataState.Loading -> {
                        // Centred by the Box's contentAlignment, over the list rather than in
                        // place of it.
                        JldContentProgress(isLoading = true)
                    }
                }
            }
        }

        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
            horizontalArrangement = Arrangement.Start
        ) {
            // The screen does not append the sent text itself; the list changes only when
            // chatMessageList emits a new Data.
            SendMessageBox(contactChatViewModel::sendChatMessage)
        }
    }
}

/**
 * Messages are laid out top to bottom in list order, each one as a full-width row chosen by its
 * type.
 */
@Composable
public fun MessageList(
    chatMessageList: List<ContactChatMessage>,
    navHandler: (NavDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row {
        val state = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        LazyColumn(
            modifier = modifier,
            state = state,
        ) {
            // FIRST and RECEIVED share the left-aligned receiver layout with the logo and action
            // links, SENT is right-aligned, and DATE is a centred label.
            items(chatMessageList) { message ->
                when (message.type) {
                    ContactChatMessageType.FIRST, ContactChatMessageType.RECEIVED -> MessageReceiverRow(
                        message = message,
                        navHandler = navHandler,
                    )

                    ContactChatMessageType.SENT -> MessageSendRow(
                        message = message,
                    )

                    ContactChatMessageType.DATE -> MessageDateRow(
                        message = message,
                    )
                }
            }
        }
        // Keyed on the size only, so the effect re-runs when messages are added or removed. For
        // example, going from 5 to 6 messages calls scrollToItem(6), which is one past the last
        // index. Replacing 5 messages with 5 other ones does not scroll.
        LaunchedEffect(chatMessageList.size) {
            state.scrollToItem(chatMessageList.size)
        }
    }
}

/**
 * Shows the list with no messages, so only the empty LazyColumn is previewed.
 */
@JldPreview
@Composable
private fun MessageListPreview() {
    PreviewLayout {
        MessageList(
            chatMessageList = emptyList(),
            navHandler = {},
        )
    }
}

/**
 * Draws the logo avatar, then a bubble at 70% of the remaining width, then the message's actions
 * stacked under the bubble.
 */
@Composable
public fun MessageReceiverRow(
    message: ContactChatMessage,
    modifier: Modifier = Modifier,
    navHandler: (NavDestination) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(
            modifier = Modifier.background(Color.Black, shape = CircleShape),
            horizontalArrangement = Arrangement.Start
        ) {
            // A 48dp size with 12dp padding on every side leaves a 24dp logo inside the black
            // circle.
            Icon(
                painter = painterResource(id = R.drawable.logo),
                contentDescription = "Logo",
                modifier = Modifier
                    .size(48.dp)
                    .padding(12.dp),
                tint = JldTheme.colors.iconWhite
            )
        }
        Column(
            modifier = Modifier.padding(start = 8.dp)
        ) {
            val shape = RoundedCornerShape(8.dp)
            val colors = CardDefaults.cardColors(containerColor = JldTheme.colors.backgroundGrayWhiteTwo)
            val elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
            Card(
                shape = shape,
                colors = colors,
                elevation = elevation,
                modifier = Modifier.fillMaxWidth(fraction = 0.7f)
            ) {
                // The context is passed to getDisplayBody so the message can build its text from
                // resources.
                val context = LocalContext.current
                JldText(
                    text = message.getDisplayBody(context),
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                    modifier = Modifier.padding(12.dp)
                )
            }
            // Each action becomes one line. Reservations and Salons become underlined links, and
            // every other handler type is plain, non-clickable text.
            Column {
                message.actionList.forEach { action ->
                    val context = LocalContext.current
                    when (action) {
                        is ContactChatActionHandler.Reservations,
                        is ContactChatActionHandler.Salons -> {
                            // A tap anywhere on the text calls navHandler with the action's
                            // navDestination. In the real screen that handler is
                            // navigator.navigateTo.
                            ClickableText(
                                text = AnnotatedString.Builder().apply {
                                    // The name is read once, so the appended text and the span end
                                    // use the same length. For example, a 10-character name is
                                    // underlined from 0 to 10.
                                    val actionName = action.getActionName(context)
                                    append(actionName)
                                    addStyle(
                                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                                        start = 0,
                                        end = actionName.length,
                                    )
                                }.toAnnotatedString(),
                                modifier = Modifier.padding(4.dp),
                            ) { navHandler(action.navDestination) }
                        }

                        else -> {
                            // Uses the same getActionName as the links, so the label looks the
                            // same but does nothing on tap.
                            val actionName = action.getActionName(context)
                            JldText(
                                text = actionName,
                                modifier = Modifier.padding(4.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Pushed to the right edge, with a tan bubble and white text so the user's own messages stand
 * apart from received ones.
 */
@Composable
public fun MessageSendRow(
    message: ContactChatMessage,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        val shape = RoundedCornerShape(8.dp)
        val colors = CardDefaults.cardColors(containerColor = JldTheme.colors.backgroundTan)
        val elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        Card(
            shape = shape,
            colors = colors,
            elevation = elevation,
            modifier = Modifier.fillMaxWidth(fraction = 0.7f)
        ) {
            val context = LocalContext.current
            JldText(
                text = message.getDisplayBody(context),
                color = JldTheme.colors.textWhite,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                modifier = Modifier.padding(12.dp)
            )
        }
    }
}

/**
 * Centred, with no bubble and 14sp text, one size smaller than the 16sp message bodies.
 */
@Composable
public fun MessageDateRow(
    message: ContactChatMessage,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        val context = LocalContext.current
        JldText(
            text = message.getDisplayBody(context),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
        )
    }
}

/**
 * Hands the draft to onClick and then clears it. Sending, and any result of sending, are left to
 * the caller.
 */
@Composable
public fun SendMessageBox(
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Kept in local remembered state, so the draft survives recomposition but is never seen by
        // the view model until it is sent.
        var text by remember { mutableStateOf("") }
        // Each edit is passed through emptyOnNullOrBlank before it is stored, so the value shown
        // is that result, not the raw input.
        OutlinedTextField(
            value = text,
            onValueChange = { text = it.emptyOnNullOrBlank },
            placeholder = { JldText(text = "Chat") },
            modifier = Modifier.weight(1f),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = JldTheme.colors.textFieldEnabledContent,
                unfocusedTextColor = JldTheme.colors.textFieldEnabledContent,
                disabledTextColor = JldTheme.colors.textFieldDisabledContent,
                focusedBorderColor = JldTheme.colors.borderGray,
                unfocusedBorderColor = JldTheme.colors.borderGray,
            )
        )
        // The button stays tappable at all times; the let block skips both the send and the clear
        // when nullOnBlank gives null.
        IconButton(
            onClick = {
                text.nullOnBlank?.let {
                    // The callback runs before the field is cleared, so it gets the text as it was
                    // when tapped.
                    onClick(it)
                    text = ""
                }
            },
            modifier = Modifier.align(Alignment.CenterVertically),
        ) {
            // The tint uses the same nullOnBlank check as the click handler: black when a tap
            // would send, warm gray when it would be ignored.
            Icon(
                painter = painterResource(
                    id = R.drawable.icon_24_send_default,
                ),
                contentDescription = "Wyślij",
                tint = text.nullOnBlank?.let { JldTheme.colors.iconBlack } ?: JldTheme.colors.iconWarmGray,
            )
        }
    }
}

/**
 * Uses an empty onClick, so taps in the preview only clear the field after non-blank text.
 */
@JldPreview
@Composable
private fun SendMessageBoxPreview() {
    PreviewLayout {
        SendMessageBox(
            onClick = {},
        )
    }
}
