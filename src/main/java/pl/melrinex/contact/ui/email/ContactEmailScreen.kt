/*
 * Builds the contact screen: a scaffold with no top bar wraps a padded layout, which holds a
 * column of cards spaced 20 dp apart. The email card is always placed first. The chat card follows
 * only when BrandModules reports messages enabled. Its button calls the onGoToLogin callback
 * passed into ContactScreen. Both cards share the same bordered, flat styling, and a preview
 * renders the screen with default arguments.
 */
package pl.melrinex.contact.ui.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import pl.melrinex.config.brand.composable.BrandModules
import pl.melrinex.contact.R
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun ContactScreen(
    onGoToLogin: () -> Unit = {},
) {
    // The scaffold's padding goes to the layout's modifier. The 20 dp contentPadding is a separate
    // inner inset passed to the layout as its own parameter.
    JldScaffold(
        topBar = {},
    ) { scaffoldPadding ->
        val contentPadding = PaddingValues(20.dp)

        JldScreenLayoutTypeA(
            modifier = Modifier.padding(scaffoldPadding),
            contentPaddingValues = contentPadding,
            content = {
                Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                    ContactEmailCard()

                    BrandModules { modules ->
                        // The chat card is shown only when the brand has messages enabled
                        if (modules.messages) {
                            // The button's click goes straight to onGoToLogin. With the default
                            // empty lambda, tapping it does nothing.
                            ContactUseChatCard(
                                sendMessageClick = onGoToLogin
                            )
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun ContactEmailCard(
    modifier: Modifier = Modifier,
) {
    // Zero elevation keeps the card flat, so its outline comes only from roundedGrayBorder5dp.
    // ContactUseChatCard repeats these three settings, so a style change must be made in both
    // places.
    Card(
        modifier = modifier.roundedGrayBorder5dp(),
        colors = CardDefaults.cardColors(containerColor = JldTheme.colors.container),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp),
    ) {
    }
}

@Composable
private fun ContactUseChatCard(
    modifier: Modifier = Modifier,
    sendMessageClick: () -> Unit,
) {
    Card(
        modifier = modifier.roundedGrayBorder5dp(),
        colors = CardDefaults.cardColors(containerColor = JldTheme.colors.container),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp),
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The font size is overridden to 14 sp on a copy of textNormal, so its other style
            // attributes are kept.
            JldText(
                text = stringResource(R.string.label_send_message_in_app),
                color = JldTheme.colors.textBlack,
                textAlign = TextAlign.Center,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
            )

            // The 20 dp top padding separates the button from the label, matching the spacing used
            // between cards.
            JldPrimaryButton(
                text = stringResource(R.string.label_send_message),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                onClick = { sendMessageClick() }
            )
        }
    }
}

@JldPreview
@Composable
private fun ContactScreenPreview() {
    PreviewLayout {
        // It is called without arguments, so the preview gets the empty onGoToLogin. The chat card
        // appears only if BrandModules reports messages enabled in the preview.
        ContactScreen()
    }
}
