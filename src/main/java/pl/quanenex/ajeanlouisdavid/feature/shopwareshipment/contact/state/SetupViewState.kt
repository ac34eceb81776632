/*
 * Starting state of the contact screen. It fills the name and email fields from the customer,
 * makes the save button's enabled flag follow whether both name fields are non-blank, and switches
 * to `SaveContactDataState` on click.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.state

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.ShopWareContactActivity

class SetupViewState : AbstractShopWareContactActivityState() {

    override fun onAppliedState(stateContext: ShopWareContactActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            // The fields are filled before the watchers are attached, so these `setText` calls do
            // not trigger `maybeEnableSaveButton`. The starting enabled flag comes from
            // `customer.hasData` instead.
            findViewById<EditText>(R.id.name_edit_text).run {
                setText(customer.firstName)
            }
            findViewById<EditText>(R.id.surname_edit_text).run {
                setText(customer.lastName)
            }
            // Email is shown only for display. No state shown copies it back into the customer.
            findViewById<EditText>(R.id.email_edit).run {
                setText(customer.email)
            }
            findViewById<EditText>(R.id.name_edit_text).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    maybeEnableSaveButton()
                }
            })
            findViewById<EditText>(R.id.surname_edit_text).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    maybeEnableSaveButton()
                }
            })
            findViewById<Button>(R.id.save_button).run {
                // Uses the same rule as the watchers. For example, first name `"Anna"` with an
                // empty last name starts the button disabled.
                isEnabled = customer.hasData
                setOnClickListener { setState(SaveContactDataState()) }
            }
        }
    }

    /**
     * Runs on every change in either name field and re-reads both. Typing only spaces keeps the
     * button disabled, because blank text fails `isNotBlank`.
     */
    private fun maybeEnableSaveButton() {
        with(stateContext) {
            findViewById<Button>(R.id.save_button).run {
                isEnabled = findViewById<EditText>(R.id.name_edit_text).text.toString().isNotBlank()
                        && findViewById<EditText>(R.id.surname_edit_text).text.toString().isNotBlank()
            }
        }
    }
}
