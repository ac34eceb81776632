/*
 * Shows an error dialog with a fixed "something went wrong" title, the given message as centred
 * 14sp black text, and a single acknowledgement button. showDialog is passed to JldDialogTypeA as
 * its open state, and onDismiss goes to that dialog unchanged.
 */
package pl.melrinex.recommended.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.JldDialogTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.recommended_ui.R

@Composable
fun RecommendedModifyProductDialog(
    showDialog: Boolean,
    message: String?,
    onDismiss: () -> Unit,
) {
    // A null message renders nothing, even when showDialog is true, so the dialog appears only
    // when a message is supplied.
    message ?: return
    JldDialogTypeA(
        openDialog = showDialog,
        title = stringResource(id = R.string.label_something_went_wrong),
        content = {
            JldText(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = JldTheme.colors.textBlack,
                textAlign = TextAlign.Center,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
            )
        },
        primaryText = stringResource(id = R.string.label_understood),
        onDismiss = onDismiss,
    )
}
