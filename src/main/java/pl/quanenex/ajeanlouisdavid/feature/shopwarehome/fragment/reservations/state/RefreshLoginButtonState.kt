/*
 * Adjusts the reservations screen to the login status: the reserve button reads book-new-visit or
 * login, and the login hint shows only for logged-out users.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.state

import android.view.View
import android.widget.Button

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

class RefreshLoginButtonState : AbstractShopWareReservationsFragmentState() {
    override fun onAppliedState(stateContext: ShopWareReservationsFragment) {
        // Both view lookups use !!, so this state must be applied while the fragment's view exists
        // and contains both ids, or it throws.
        super.onAppliedState(stateContext)
        (stateContext.view?.findViewById<Button>(R.id.visits_reserve_new))!!.text =
            if (stateContext.userPresence.isLoggedIn) {
                stateContext.getString(R.string.book_new_visit)
            } else {
                stateContext.getString(R.string.button_login)
            }

        (stateContext.view?.findViewById<View>(R.id.login_to_better_manage_reservations))!!
            .setVisible(!stateContext.userPresence.isLoggedIn)
    }
}
