/*
 * Holds composable lambdas for dialogs: one draws a given title string as full-width centred text,
 * and six take no arguments and draw nothing.
 */
@file:Suppress("ktlint:standard:property-naming")

package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

internal object ComposableSingletonsDialogKt {
    /**
     * The theme's textNormal style is copied with only fontSize set to 14sp, so its other
     * properties carry through; fillMaxWidth is what lets the centre alignment span the dialog
     * width.
     */
    val dialogTitle: @Composable (title: String) -> Unit = { _title ->
        JldText(
            modifier = Modifier.fillMaxWidth(),
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
            text = _title,
            textAlign = TextAlign.Center,
        )
    }
    /**
     * Empty body: calling it adds no UI, so it fills a composable slot with nothing.
     */
    val dialogPlaceholder1: @Composable () -> Unit = {}

    val dialogPlaceholder2: @Composable () -> Unit = {}

    val dialogPlaceholder3: @Composable () -> Unit = {}

    val dialogPlaceholder4: @Composable () -> Unit = {}

    val dialogPlaceholder5: @Composable () -> Unit = {}

    val dialogPlaceholder6: @Composable () -> Unit = {}
}
