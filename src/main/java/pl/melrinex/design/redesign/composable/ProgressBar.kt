/*
 * Shows a fixed-size "please wait" panel with a spinner and label, but only while a loading flag
 * is true. JldLockableProgress puts that panel in a popup that ignores back presses and outside
 * taps, so it stays until the flag turns false. JldContentProgressColumn instead draws the panel
 * centered over caller content that is laid out in a full-size column. Both rely on
 * JldContentProgress returning early, so nothing extra is drawn when not loading.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun JldLockableProgress(isLoading: Boolean = false) {
    // Returning before the Popup means no popup exists while not loading, so nothing covers the
    // screen then.
    if (!isLoading) return
    // With both dismiss flags off and an empty onDismissRequest, only a change of isLoading
    // removes the popup; usePlatformDefaultWidth off lets the panel keep its own 280 dp width.
    Popup(
        onDismissRequest = {},
        properties = PopupProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // isLoading is already known to be true here, so it is passed as a constant.
        JldContentProgress(isLoading = true)
    }
}

@Composable
fun JldContentProgressColumn(
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Box draws children in order, so the panel added after the column lands on top of it,
    // centered by contentAlignment.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
        JldContentProgress(isLoading = isLoading)
    }
}

@Composable
fun JldContentProgress(modifier: Modifier = Modifier, isLoading: Boolean = false) {
    if (!isLoading) return
    // Padding comes after background, so the colored shape includes the 24 dp inset around the
    // spinner and label.
    Column(
        modifier = modifier
            .width(280.dp)
            .wrapContentHeight()
            .background(
                color = JldTheme.colors.lockableProgressContainer,
                shape = JldTheme.shapes.dialogContainer
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        JldCircularProgressIndicator()
        JldText(
            text = stringResource(R.string.label_please_wait),
            modifier = Modifier.padding(top = 20.dp),
            color = JldTheme.colors.lockableProgressContent,
            style = JldTheme.typography.textMedium.copy(fontSize = 20.sp)
        )
    }
}

@Composable
internal fun JldCircularProgressIndicator(modifier: Modifier = Modifier) {
    // The fixed 50 dp size is chained after the caller's modifier.
    CircularProgressIndicator(
        modifier = modifier.size(50.dp),
        color = JldTheme.colors.lockableProgressContent
    )
}

@JldPreview
@Composable
private fun JldContentProgressPreview() {
    PreviewLayout {
        JldContentProgress()
    }
}

@JldPreview
@Composable
private fun JldCircularProgressIndicatorPreview() {
    PreviewLayout {
        JldCircularProgressIndicator()
    }
}
