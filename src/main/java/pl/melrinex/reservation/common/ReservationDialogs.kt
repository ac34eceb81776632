package pl.melrinex.reservation.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale
import pl.melrinex.design.redesign.components.dialog.AlertDialogContent
import pl.melrinex.design.redesign.components.dialog.AlertDialogDefaults
import pl.melrinex.design.redesign.components.dialog.BasicAlertDialog
import pl.melrinex.design.redesign.components.button.TextBasicButton
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.R.string as Strings

/**
 * Preview forces isDisplayed to true so the dialog renders; both callbacks do nothing.
 */
@JldPreview
@Composable
fun LocationButtonDialogPreview() {
    PreviewLayout {
        ReservationDialogs.LocationButtonDialog(
            isDisplayed = true,
            onConfirm = {},
            onDismiss = {}
        )
    }
}

object ReservationDialogs {

    /**
     * The dialog has a title and two buttons but an empty body. It shows only while isDisplayed is
     * true and never clears that flag itself.
     */
    @Composable
    fun LocationButtonDialog(
        isDisplayed: Boolean,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Both the reject button and any dismiss request call onDismiss, so the caller cannot tell
        // them apart. Button labels are upper-cased with the device's default locale.
        BasicAlertDialog(
            enabled = isDisplayed,
            content = {
                AlertDialogContent(
                    title = stringResource(Strings.dictionary_how_to_get_there),
                    content = {},
                    confirmButton = {
                        TextBasicButton(
                            onClick = onConfirm,
                            text = stringResource(Strings.dictionary_confirm).uppercase(Locale.getDefault()),
                        )
                    },
                    dismissButton = {
                        TextBasicButton(
                            onClick = onDismiss,
                            text = stringResource(Strings.dictionary_reject).uppercase(Locale.getDefault()),
                        )
                    }
                )
            },
            onDismissRequest = onDismiss,
            properties = AlertDialogDefaults.properties()
        )
    }

}
