/*
 * Three private text field previews, each running one shared sample builder inside PreviewLayout
 * under the JldPreview annotation, so each variant renders on its own.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout

@JldPreview
@Composable
private fun JldTextFieldPreview() = PreviewLayout {
    previewTextField()
}

@JldPreview
@Composable
private fun JldTextFieldBorderTypeCPreview() = PreviewLayout {
    previewStandardTextField()
}

@JldPreview
@Composable
private fun JldTextFieldBorderedPreview() = PreviewLayout {
    borderedTextFields()
}
