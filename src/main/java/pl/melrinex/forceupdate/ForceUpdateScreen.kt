/*
 * Shows a full-screen notice that an app update is required, with a single button whose action is
 * left to the caller. The icon, title, explanation and button are stacked in a centred column
 * inside JldScaffold. The preview renders the screen with a button that does nothing.
 */
package pl.melrinex.forceupdate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
internal fun ForceUpdateScreen(onUpdateClick: () -> Unit) {
    JldScaffold {
        // The scaffold's inner padding is applied before the 40dp side margin, and fillMaxSize
        // comes last, so the column fills only the space left inside both paddings.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(horizontal = 40.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // title to carry the meaning.
            Image(
                painter = painterResource(id = R.drawable.icon_20_info_default),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
            )
            // Using copy keeps the rest of headerBold and overrides only the font size to 18sp.
            JldText(
                text = stringResource(id = R.string.label_app_update),
                modifier = Modifier.padding(top = 32.dp),
                style = JldTheme.typography.headerBold.copy(fontSize = 18.sp),
                color = JldTheme.colors.textBlack,
            )
            // Only this text is centred, because the longer explanation may wrap onto several
            // lines.
            JldText(
                text = stringResource(id = R.string.label_app_update_required),
                modifier = Modifier.padding(top = 24.dp),
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                color = JldTheme.colors.textGrayWarmGray,
                textAlign = TextAlign.Center,
            )
            // The click is passed straight to onUpdateClick and is the screen's only interaction.
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
                text = stringResource(id = R.string.label_go_to_play_store),
                onClick = onUpdateClick,
            )
        }
    }
}

/**
 * The empty lambda makes the button a no-op in the preview.
 */
@JldPreview
@Composable
fun ForceUpdateScreenPreview() {
    PreviewLayout {
        ForceUpdateScreen {}
    }
}
