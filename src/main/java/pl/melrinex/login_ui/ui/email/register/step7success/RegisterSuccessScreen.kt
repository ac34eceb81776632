/*
 * Shows the last registration step: a green success icon with a title and subtitle, and a bottom
 * continue button. The continue button and the system back gesture both call the view model's
 * onFinishRegister, so leaving the screen either way takes the same navigation path. The visual
 * part is kept in RegisterSuccessContent, which takes no view model.
 */
package pl.melrinex.login_ui.ui.email.register.step7success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

@Composable
fun RegisterSuccessScreen(
    model: RegisterSuccessViewModel = hiltViewModel(),
) {
    // Keying remember on the model keeps one lambda instance across recompositions, so BackHandler
    // is not handed a new callback each time the screen recomposes.
    val onFinish = remember(model) {
        {
            model.onFinishRegister()
        }
    }
    // Catching back here means back does not return to earlier registration steps. It finishes
    // registration instead.
    BackHandler(onBack = onFinish)

    JldScaffold(
        topBar = {},
    ) { innerPadding ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(innerPadding),
            content = {
                RegisterSuccessContent()
            },
            bottomSection = {
                JldBottomContentTypeA {
                    // The method reference calls the same handler that BackHandler uses.
                    JldPrimaryButton(
                        text = stringResource(id = R.string.label_continue),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = model::onFinishRegister,
                    )
                }
            }
        )
    }
}

@Composable
internal fun RegisterSuccessContent() {
    Column(
        modifier = Modifier.padding(top = 44.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services. The
        // title below carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.icon_72_alert_success_green),
            contentDescription = null,
            modifier = Modifier.size(72.dp)
        )

        TitleSubtitleBoldingSection(
            title = stringResource(id = R.string.label_registration_success),
            subtitle = stringResource(id = R.string.label_registration_success_full_access),
        )
    }
}

@JldPreview
@Composable
private fun RegisterSuccessScreenPreview() {
    PreviewLayout {
        RegisterSuccessScreen()
    }
}
