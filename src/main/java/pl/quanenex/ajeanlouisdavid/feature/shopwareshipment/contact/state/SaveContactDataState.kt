/*
 * Final state of the contact screen: copies the two name fields into the activity's customer and
 * closes the screen with that customer as the result.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.state

import android.widget.EditText
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.ShopWareContactActivity

class SaveContactDataState : AbstractShopWareContactActivityState() {
    override fun onAppliedState(stateContext: ShopWareContactActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            // The text is stored exactly as entered, without trimming. The email field is not read
            // back.
            customer.firstName = findViewById<EditText>(R.id.name_edit_text).text.toString()
            customer.lastName = findViewById<EditText>(R.id.surname_edit_text).text.toString()
            finishWithOk(customer)
        }
    }
}
