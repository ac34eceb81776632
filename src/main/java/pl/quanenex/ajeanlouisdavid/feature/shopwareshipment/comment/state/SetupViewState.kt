/*
 * Wires the comment screen when the state is applied. The edit text shows a live length counter,
 * Save returns the non-blank text, and Cancel either closes the screen or deletes the comment,
 * depending on whether a comment was passed in. The text listener is registered before the initial
 * setText, so that call already updates the counter and the Save state.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.comment.state

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.comment.ShopWareCommentActivity

class SetupViewState : AbstractShopWareCommentActivityState() {
    override fun onAppliedState(stateContext: ShopWareCommentActivity) {
        super.onAppliedState(stateContext)

        stateContext.findViewById<Button>(R.id.button_save).apply {
            // This runs before the comment is filled in, so Save can start disabled; the listener
            // below corrects it once the comment is set.
            isEnabled = stateContext.findViewById<EditText>(R.id.code_edit_text).text.isNotEmpty()
        }

        val editText = stateContext.findViewById<EditText>(R.id.code_edit_text)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                stateContext.findViewById<TextView>(R.id.textinput_counter).apply {
                    // Example: with the text "abc" the counter reads 3/255. The 255 is only shown
                    // here and is not enforced by this listener.
                    text = stateContext.findViewById<EditText>(R.id.code_edit_text).text.length.toString() + "/255"
                }

                stateContext.findViewById<Button>(R.id.button_save).apply {
                    isEnabled = stateContext.findViewById<EditText>(R.id.code_edit_text).text.isNotEmpty()
                }
            }
        })

        stateContext.findViewById<EditText>(R.id.code_edit_text).setText(stateContext.comment)
        stateContext.findViewById<TextView>(R.id.textinput_counter).apply {
            text = stateContext.findViewById<EditText>(R.id.code_edit_text).text.length.toString() + "/255"
        }
        stateContext.findViewById<Button>(R.id.button_save).setOnClickListener {
            stateContext.findViewById<EditText>(R.id.code_edit_text).text.toString().apply {
                // Whitespace-only text enables Save, because it is non-empty, but the click does
                // nothing, because it is blank.
                if (isNotBlank()) {
                    stateContext.finishWithOk(this)
                }
            }
        }

        // With an existing comment the cancel button deletes it instead of just closing
        val hasComment = !stateContext.comment.isNullOrBlank()
        stateContext.findViewById<Button>(R.id.button_cancel).setText(if (hasComment) R.string.delete else R.string.label_cancel)

        stateContext.findViewById<Button>(R.id.button_cancel).setOnClickListener {
            // hasComment comes from the incoming comment, not the current text; deleting returns
            // an empty comment with RESULT_OK.
            if (hasComment) stateContext.finishWithOk("") else stateContext.finish()
        }
    }
}
