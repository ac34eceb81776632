/*
 * Prepares the address form: it prefills name, surname, phone and country from
 * contactAndAddressUI, keeps the save button's enabled state in step with six required fields, and
 * shows the GDPR statement. A click on save switches the activity to SaveAddressState, which reads
 * the fields back. The enabled check runs once at the end of setup and again on every text change
 * in a watched field.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.state

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.ShopWareAddressActivity
import pl.quanenex.ajeanlouisdavid.util.GDPRUtil

class SetupViewState : AbstractShopWareAddressActivityState() {
    override fun onAppliedState(stateContext: ShopWareAddressActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            // These setText calls run before any watcher is attached, so they do not trigger
            // maybeEnableSaveButton; the explicit call at the end of setup covers the prefilled
            // values.
            findViewById<EditText>(R.id.name_edit_text).setText(contactAndAddressUI.firstName)
            findViewById<EditText>(R.id.surname_edit_text).setText(contactAndAddressUI.lastName)
            // The field shows rawPhone, while SaveAddressState writes the text back into
            // phoneNumber.
            findViewById<EditText>(R.id.contact_phone_number).setText(contactAndAddressUI.rawPhone)
            findViewById<EditText>(R.id.country_edit_text).setText(contactAndAddressUI.country)
            // Each required field gets its own watcher that re-evaluates the button on every edit;
            // country, comment and company have none, so they never affect whether saving is
            // allowed.
            findViewById<EditText>(R.id.name_edit_text).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    maybeEnableSaveButton()
                }

            }
            )
            findViewById<EditText>(R.id.surname_edit_text).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    maybeEnableSaveButton()
                }

            }
            )


            findViewById<EditText>(R.id.contact_phone_number).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    maybeEnableSaveButton()
                }

            }
            )


            findViewById<EditText>(R.id.street_edit_text).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    maybeEnableSaveButton()
                }

            }
            )


            findViewById<EditText>(R.id.city_edit_text).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    maybeEnableSaveButton()
                }

            }
            )


            findViewById<EditText>(R.id.postal_code_edit_text).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    maybeEnableSaveButton()
                }

            }
            )
            // A new SaveAddressState is created on each click, so every tap saves the form as it
            // stands at that moment.
            findViewById<Button>(R.id.save_button).setOnClickListener { setState(SaveAddressState()) }
            // LinkMovementMethod lets any clickable spans in the GDPR text respond to taps;
            // without it such links would be shown but would not open.
            findViewById<TextView>(R.id.gdpr).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.gdpr).text = GDPRUtil.getStatementShipmentsSpannable(this)
            // Sets the initial button state, for example disabled if the street field starts
            // empty.
            maybeEnableSaveButton()
        }
    }

    /**
     * Enables save only when street, city, name, surname and phone are non-blank and the postal
     * code passes validatePostalCode; otherwise it disables it, so clearing any one of them turns
     * the button off again.
     */
    private fun maybeEnableSaveButton() {
        with(stateContext) {
            findViewById<Button>(R.id.save_button).apply {
                if (findViewById<EditText>(R.id.street_edit_text).text.toString()
                        .isNotBlank() && findViewById<EditText>(R.id.city_edit_text).text.toString()
                        .isNotBlank() && validatePostalCode(
                        findViewById<EditText>(R.id.postal_code_edit_text).text.toString()
                    ) && findViewById<EditText>(R.id.name_edit_text).text.toString()
                        .isNotBlank() && findViewById<EditText>(R.id.surname_edit_text).text.toString()
                        .isNotBlank() && findViewById<EditText>(R.id.contact_phone_number).text.toString()
                        .isNotBlank()
                ) {
                    isEnabled = true
                } else {
                    isEnabled = false
                }
            }
        }
    }

    // Accepts postal codes in the "NN-NNN" form.
    private fun validatePostalCode(postalCode: String): Boolean {
        // Splitting on "-" gives the pieces to check: "12-345" yields ["12","345"] and passes,
        // while "12345" yields one piece used as both first and last, whose length 5 fails both
        // checks.
        val parts = postalCode.split("-")
        // isDigit accepts any Unicode decimal digit, not only ASCII 0-9.
        if (!postalCode.isBlank() && parts.first()
                .all { it.isDigit() } && parts.first().length == 2 &&
            parts.last().all { it.isDigit() } && parts.last().length == 3
        ) {
            return true
        }
        return false
    }
}
