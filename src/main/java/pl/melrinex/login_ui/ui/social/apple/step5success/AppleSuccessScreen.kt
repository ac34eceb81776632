/*
 * Shows a registration success screen with a 72 dp icon, a title and subtitle, and a full-width
 * continue button. The screen keeps no state of its own. Both the button and the system back
 * gesture call the view model's onFinishRegister, so there is one way to leave the screen.
 */
package pl.melrinex.login_ui.ui.social.apple.step5success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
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
 * The default view model is resolved by Hilt from the surrounding ViewModelStoreOwner.
 */
@Composable
internal fun AppleSuccessScreen(viewModel: AppleSuccessViewModel = hiltViewModel()) {
    // With an empty top bar there is no back arrow here.
    JldScaffold(
        topBar = { },
    ) {
        // The scaffold's inner padding is applied so the content is not drawn under the scaffold's
        // bars.
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(it),
            bottomSection = {
                JldBottomContentTypeA(
                    content = {
                        JldPrimaryButton(
                            text = stringResource(R.string.label_continue),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = viewModel::onFinishRegister,
                        )
                    }
                )
            },
            content = {
                AppleSuccessContent()
            }
        )
    }
    // While this screen is composed, the system back event goes to onFinishRegister instead of the
    // default back handling.
    BackHandler(onBack = viewModel::onFinishRegister)
}

@Composable
private fun AppleSuccessContent() = Column(
    modifier = Modifier.padding(
        top = 44.dp
    ),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // A null content description marks the icon as decorative, so accessibility tools rely on the
    // text below it.
    Image(
        modifier = Modifier.size(72.dp),
        painter = painterResource(R.drawable.icon_72_alert_success_green),
        contentDescription = null
    )
    TitleSubtitleBoldingSection(
        title = stringResource(R.string.label_registration_success),
        subtitle = stringResource(R.string.label_registration_success_full_access)
    )
}

/**
 * The preview renders only the content, so it needs no view model and shows no button.
 */
@JldPreview
@Composable
private fun AppleSuccessScreenPreview() = PreviewLayout {
    AppleSuccessContent()
}
