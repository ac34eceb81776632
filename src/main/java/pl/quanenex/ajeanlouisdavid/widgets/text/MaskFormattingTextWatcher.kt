/*
 * Rewrites an Editable after each edit so its text follows a mask, where '#' is a slot for one
 * input character and every other mask character is inserted as written. Rewriting the Editable
 * fires the watcher again, so afterTextChanged uses selfChange to skip that nested call. applyMask
 * first reduces the current text to raw input with getUnMaskedText, then clears the Editable and
 * fills it again slot by slot.
 */
package pl.quanenex.ajeanlouisdavid.widgets.text

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

class MaskFormattingTextWatcher(private val mask: CharSequence) : TextWatcher {

    private var deleting = false
    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (selfChange) return
        selfChange = true
        applyMask(s)
        selfChange = false
    }

    private fun applyMask(editable: Editable) {
        if (editable.isEmpty()) return
        val cursorPosition = Selection.getSelectionStart(editable)
        val filters = editable.filters
        // Filters are removed during the rewrite so that they cannot reject the refilled
        // characters, and they are restored afterwards.
        editable.filters = emptyArray()
        val sb = StringBuilder(getUnMaskedText(editable.toString()))
        editable.clear()
        // For example, mask "## ##" with raw input "123" gives "12 3". Filling stops once the
        // input runs out, so no trailing literal is added, and input beyond the last slot is
        // dropped.
        for (i in 0 until mask.length) {
            if (sb.isEmpty()) break
            if (mask[i] != REPLACE_CHAR) {
                editable.append(mask[i])
            } else {
                val cha = sb[0]
                editable.append(cha)
                sb.deleteCharAt(0)
            }
        }
        editable.filters = filters
        val textLength = editable.length
        if (deleting && cursorPosition < textLength) {
            Selection.setSelection(editable, cursorPosition)
            deleting = false
        }
    }

    /**
     * Reads the text only up to the mask's length. A real input character that equals the mask
     * character at its position, such as '#' typed at a '#' slot, is dropped as well.
     */
    private fun getUnMaskedText(text: String): String {
        if (text.isEmpty()) return text
        val maskLen = mask.length
        val textLen = text.length
        val sbMasked = StringBuilder()
        var i = 0
        // keeps characters that are neither whitespace nor the mask character at the same position
        while (i < maskLen && i < textLen) {
            val inputChar = text[i]
            if (!inputChar.isWhitespace() && inputChar != mask[i]) {
                sbMasked.append(inputChar)
            }
            i++
        }
        return sbMasked.toString()
    }

    companion object {
        private const val REPLACE_CHAR = '#'
    }
}
