/*
 * Adds a String extension that runs a VisualTransformation's filter and returns only the resulting
 * plain text, dropping styles and offset mapping.
 */
package pl.melrinex.design.redesign.visualtrans

import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.AnnotatedString

fun String.withVisualTransformation(
    visualTransformation: VisualTransformation
): String {
    return visualTransformation.filter(AnnotatedString(this)).text.text
}
