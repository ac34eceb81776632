/*
 * Shows the success step after a registration: a centered success icon with a title and subtitle,
 * and a full-width continue button pinned to the bottom. The continue button and the system back
 * gesture both call the view model's onFinishRegister, so the user leaves this step the same way
 * either way. The visual part is split into a stateless composable so the preview can render it
 * without the view model.
 */
package pl.melrinex.login_ui.ui.social.google.step5success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection

/**
 * The view model comes from Hilt by default, but callers can pass their own instance.
 */
@Composable
fun GoogleSuccessScreen(
    model: GoogleSuccessViewModel = hiltViewModel(),
) {
    // The top bar is empty, and the scaffold's padding (it) is passed to the layout so content is
    // inset by whatever the scaffold reserves.
    JldScaffold(
        topBar = {},
        content = {
            JldScreenLayoutTypeA(
                modifier = Modifier.padding(it),
                content = { GoogleSuccessContent() },
                bottomSection = {
                    JldBottomContentTypeA {
                        val text = stringResource(id = R.string.label_continue)
                        // The click handler is the same method reference as the back handler
                        // below.
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = text,
                            onClick = model::onFinishRegister,
                        )
                    }
                },
            )
        },
    )

    // Back press finishes the registration as well
    BackHandler(onBack = model::onFinishRegister)
}

@Composable
internal fun GoogleSuccessContent() {
    // The 44dp top padding pushes the group down from the top, and the 12dp spacing separates the
    // icon from the text section.
    Column(
        modifier = Modifier.padding(top = 44.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.icon_72_alert_success_green),
            modifier = Modifier.size(72.dp),
            contentDescription = null,
        )

        TitleSubtitleBoldingSection(
            title = stringResource(R.string.label_registration_success),
            subtitle = stringResource(R.string.label_registration_success_full_access),
        )
    }
}

/**
 * The preview draws only the content, which avoids the Hilt view model lookup that the full screen
 * does.
 */
@JldPreview
@Composable
private fun GoogleSuccessScreenPreview() {
    PreviewLayout {
        GoogleSuccessContent()
    }
}
