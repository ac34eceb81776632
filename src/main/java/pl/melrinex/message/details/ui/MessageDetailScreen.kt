/*
 * Renders one notification's details in a scrolling column: title, optional image, message body
 * and an optional button that opens a deep link. The view-model overload reads the current
 * notification from the view model's state flow and sends the button's link to the navigator as a
 * web deep-link destination. The stateless overload only lays out the content and reports the link
 * string through its callback.
 */
package pl.melrinex.message.details.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.padding20
import pl.melrinex.design.redesign.theme.padding8
import pl.melrinex.notification_data.domain.Notification

@Composable
fun MessageDetailScreen(
    messageDetailViewModel: MessageDetailViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier
) {

    // Collecting the state flow here means a later initWithNotification call recomposes this
    // screen with the new notification.
    MessageDetailScreen(
        // Nothing is shown until a notification has been set
        notification = messageDetailViewModel.notification.collectAsState().value.maybeData ?: return,
        onDeepLink = {
            navigator.navigateTo(
                WebDestination.Deeplink(it)
            )
        },
        modifier = modifier
    )

}

/**
 * Padding is applied before verticalScroll, so the padding20 margin stays fixed while the content
 * scrolls inside it.
 */
@Composable
fun MessageDetailScreen(
    notification: Notification,
    onDeepLink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(padding20)
            .verticalScroll(rememberScrollState())
    ) {
        JldText(
            text = notification.title,
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textBold.copy(
                fontSize = 18.sp
            )
        )
        Spacer(modifier = Modifier.padding(top = padding8))

        // The image and its trailing gap appear only when imageUrl is non-null; Crop fills the
        // full width and cuts off any overflow instead of letterboxing.
        notification.imageUrl?.let { notificationImageUrl ->
            JldSimpleWebImage(
                imageUrl = notificationImageUrl,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.padding(top = padding8))
        }

        JldText(
            text = notification.message
        )
        Spacer(modifier = Modifier.padding(top = padding8))

        // deepLink is destructured as the button label, then the link; when it is null no button
        // is drawn.
        notification.deepLink?.also { (buttonText, deepLink) ->
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                onClick = {
                    onDeepLink(deepLink)
                }
            )
        }
    }
}
