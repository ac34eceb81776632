package pl.melrinex.design.redesign.visualtrans

import androidx.compose.ui.text.input.VisualTransformation
import de.charlex.compose.toAnnotatedString

/**
 * Applies a transformation outside a text field; the offset mapping is dropped, only displayed
 * text returned.
 */
fun String.withVisualTransformation(
    visualTransformation: VisualTransformation
): String {
    return visualTransformation.filter(toAnnotatedString()).text.text
}
