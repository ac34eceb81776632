/*
 * Wires the code field and the save button. The button is enabled only while the field holds
 * non-blank text, and a click applies AddPromotionState with the field's text.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.state

import android.text.Editable
import android.text.TextWatcher
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.ShopWarePromotionActivity

/**
 * Each access calls findViewById on the activity, so the view is looked up anew every time.
 */
private val android.app.Activity.code_edit_text: android.widget.EditText
    get() = findViewById(pl.quanenex.ajeanlouisdavid.R.id.code_edit_text)
private val android.app.Activity.button_save: android.widget.Button
    get() = findViewById(pl.quanenex.ajeanlouisdavid.R.id.button_save)

class SetupViewState : AbstractShopWarePromotionActivityState() {

    override fun onAppliedState(stateContext: ShopWarePromotionActivity) {
        super.onAppliedState(stateContext)

        stateContext.apply {

            // Set once before the listener is added so text already in the field is reflected,
            // e.g. "   " leaves the button disabled.
            button_save.isEnabled = code_edit_text.text.toString().isNotBlank()
            code_edit_text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    button_save.isEnabled = code_edit_text.text.toString().isNotBlank()
                }
            })

            button_save.setOnClickListener {
                // The raw text is sent, including any surrounding spaces.
                setState(AddPromotionState(code_edit_text.text.toString()))
            }
        }
    }

}
