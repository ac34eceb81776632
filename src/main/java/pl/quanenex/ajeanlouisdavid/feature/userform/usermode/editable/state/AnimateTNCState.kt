/*
 * When applied, flicks the terms-and-privacy switch on after 250 ms and back off at 750 ms. Both
 * changes are posted to the main looper.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.state

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.EditableUserFormFragment

class AnimateTNCState : AbstractEditableUserFormFragmentState() {

    override fun onAppliedState(stateContext: EditableUserFormFragment) {
        super.onAppliedState(stateContext)

        // The switch is looked up once, now. If the fragment has no view yet, it stays null and
        // both callbacks do nothing.
        val switch =
            stateContext.view?.findViewById<SwitchCompat>(R.id.user_form_accept_regulations_and_privacy_policy_switch)

        // Briefly toggle the switch on and off to draw the user's attention to it
        Handler(Looper.getMainLooper()).postDelayed({
            // The delayed callbacks can fire after the view is gone, so each checks that the view
            // still exists before touching the switch.
            if (stateContext.view != null) switch?.isChecked = true
        }, 250)

        Handler(Looper.getMainLooper()).postDelayed({
            if (stateContext.view != null) switch?.isChecked = false
        }, 750)
    }
}
