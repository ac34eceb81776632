/*
 * Copies the address form's current field values into the activity's contactAndAddressUI and
 * passes that object to addressViewModel.addAddress when the state is applied.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.state

import android.widget.EditText
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.ShopWareAddressActivity

class SaveAddressState : AbstractShopWareAddressActivityState() {
    override fun onAppliedState(stateContext: ShopWareAddressActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            // Required fields are stored exactly as typed, surrounding spaces included; the
            // country field is not read back, so contactAndAddressUI.country keeps its earlier
            // value.
            contactAndAddressUI.firstName = findViewById<EditText>(R.id.name_edit_text).text.toString()
            contactAndAddressUI.lastName = findViewById<EditText>(R.id.surname_edit_text).text.toString()
            contactAndAddressUI.phoneNumber = findViewById<EditText>(R.id.contact_phone_number).text.toString()
            contactAndAddressUI.street = findViewById<EditText>(R.id.street_edit_text).text.toString()
            contactAndAddressUI.city = findViewById<EditText>(R.id.city_edit_text).text.toString()
            contactAndAddressUI.zipCode = findViewById<EditText>(R.id.postal_code_edit_text).text.toString()
            // Optional fields become null when blank, so an input of only spaces is sent as null
            // rather than as an empty or whitespace string.
            contactAndAddressUI.comment =
                findViewById<EditText>(R.id.comment_for_address_edit_text).text.toString()
                    .let { if (it.isBlank()) null else it }
            contactAndAddressUI.companyName = findViewById<EditText>(R.id.company_edit_text).text.toString()
                .let { if (it.isBlank()) null else it }
            addressViewModel.addAddress(contactAndAddressUI)
        }
    }
}
