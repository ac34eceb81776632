package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout

@JldPreview
@Composable
private fun JldTextFieldPreview() = PreviewLayout {
    // No borderType is passed, so this preview shows TextField with its default border style.
    TextField(text = "TextField")
}

@JldPreview
@Composable
private fun JldTextFieldBorderTypeCPreview() = PreviewLayout {
    TextField(text = "TextField", borderType = BorderType.C)
}

@JldPreview
@Composable
private fun JldTextFieldBorderedPreview() = PreviewLayout {
    // This gray outline comes from the caller's modifier, separate from borderType, which keeps
    // its default.
    TextField(text = "TextField", modifier = Modifier.border(1.dp, Color.Gray))
}
