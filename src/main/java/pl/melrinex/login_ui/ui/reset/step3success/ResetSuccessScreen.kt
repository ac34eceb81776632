/*
 * Shows the last step of a password reset: a centered success icon with a title and subtitle, and
 * a full-width continue button at the bottom. The continue button and the system back gesture both
 * call the view model's finishResetPassword, so the user leaves the screen the same way either
 * way. The content is kept in its own composable so the preview can draw it without a view model.
 */
package pl.melrinex.login_ui.ui.reset.step3success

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
 * The view model comes from Hilt by default, and callers may pass their own instead.
 */
@Composable
fun ResetSuccessScreen(
    viewModel: ResetSuccessViewModel = hiltViewModel()
) {
    // The top bar is an empty lambda, so the screen has no up button. The only ways out are the
    // button or system back.
    JldScaffold(
        topBar = {}
    ) {
        // Applying the scaffold's inner padding keeps the layout clear of the scaffold's reserved
        // areas.
        JldScreenLayoutTypeA(
            modifier = Modifier
                .padding(it),
            content = { ResetSuccessContent() },
            bottomSection = {
                JldBottomContentTypeA(
                    content = {
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.label_continue),
                            onClick = viewModel::finishResetPassword
                        )
                    }
                )
            }
        )
    }
    // This takes over the default back navigation and finishes the reset flow instead, the same as
    // pressing continue.
    BackHandler(onBack = viewModel::finishResetPassword)
}

@Composable
internal fun ResetSuccessContent() {
    Column(
        modifier = Modifier
            .padding(top = 44.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the icon as decorative. The title text carries the
        // message.
        Image(
            painter = painterResource(R.drawable.icon_72_alert_success_green),
            contentDescription = null,
            modifier = Modifier.size(72.dp),
        )
        TitleSubtitleBoldingSection(
            title = stringResource(R.string.label_password_change_success),
            subtitle = stringResource(R.string.label_password_changed_notification),
        )
    }
}

@JldPreview
@Composable
private fun ResetSuccessScreenPreview() {
    // The preview shows only the content, because the scaffold and button need the view model.
    PreviewLayout {
        ResetSuccessContent()
    }
}
