/*
 * Inserts a space between groups of n characters for display and supplies the offset mapping that
 * keeps the cursor aligned between raw and spaced text.
 */
package pl.melrinex.design.redesign.visualtrans

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * n must be positive: zero makes the modulo and divisions below throw.
 */
open class SpaceEveryNCharsTransformation(
    val n: Int
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text.take(text.length)
        var index = 0
        val out = StringBuilder()
        for (char in trimmed) {
            // Spaces go before indices n, 2n, and so on, never first or last; with n = 4,
            // "123456789" becomes "1234 5678 9".
            if (index > 0 && index % n == 0) {
                out.append(" ")
            }
            out.append(char)
            index++
        }

        val formattedText = out.toString()

        val creditCardOffsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val transformedOffset = offset.coerceAtMost(maximumValue = text.text.length)
                // Each full group before the offset adds a space: n = 4, offset 5 gives 6; offset
                // 8 in "12345678" gives 10, capped to 9.
                val extraSpaces = transformedOffset / n
                return (transformedOffset + extraSpaces).coerceAtMost(maximumValue = formattedText.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                val originalOffset = offset.coerceAtMost(maximumValue = formattedText.length)
                // Every n + 1 transformed characters hold one space: n = 4, offset 6 gives 6 - 1 =
                // 5.
                val spacesBefore = originalOffset / (n + 1)
                return (originalOffset - spacesBefore).coerceAtMost(maximumValue = text.text.length)
            }
        }

        return TransformedText(
            text = AnnotatedString(formattedText),
            creditCardOffsetTranslator
        )
    }
}
