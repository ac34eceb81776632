/*
 * Dialog building blocks. BasicAlertDialog decides whether a dialog window exists at all.
 * AlertDialogContent lays out what goes inside it: the title on top, the caller's content below,
 * and a button row at the bottom. The two are independent, so AlertDialogContent can serve as the
 * content lambda of BasicAlertDialog, and AlertDialogDefaults supplies the window properties.
 */
package pl.melrinex.design.redesign.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Shows content in a dialog window while enabled; nothing is composed otherwise.
 */
@Composable
fun BasicAlertDialog(
    enabled: Boolean,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = AlertDialogDefaults.properties(),
    content: @Composable () -> Unit,
) {
    // Setting enabled to false removes the Dialog from composition, which closes the window.
    // onDismissRequest only reports a back press or an outside click, so the caller must set
    // enabled to false itself.
    if (enabled) {
        Dialog(onDismissRequest = onDismissRequest, properties = properties, content = content)
    }
}

/**
 * Title, content and the buttons at the bottom end, dismiss before confirm, on the dialog
 * container.
 */
@Composable
fun AlertDialogContent(
    title: String,
    content: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = JldTheme.shapes.dialogContainer,
        color = JldTheme.colors.dialogContainer,
        contentColor = JldTheme.colors.dialogContent,
    ) {
        // The 24 dp padding sits inside the surface, and 16 dp separates the title, the content
        // and the button row.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            JldText(
                text = title,
                color = JldTheme.colors.dialogContent,
                style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
            )
            content()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            ) {
                // Dismiss is placed left of confirm, and spacedBy(8.dp, Alignment.End) pushes both
                // to the right end, 8 dp apart. The default empty dismissButton emits nothing, so
                // confirm then stands alone at the end.
                dismissButton()
                confirmButton()
            }
        }
    }
}

object AlertDialogDefaults {
    /**
     * The library defaults apply, so the dialog is dismissable by a back press and by a click
     * outside.
     */
    fun properties(): DialogProperties = DialogProperties()
}
