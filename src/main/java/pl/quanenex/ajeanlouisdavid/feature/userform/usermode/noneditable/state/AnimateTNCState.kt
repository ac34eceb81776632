/*
 * Flicks the regulations-and-privacy consent switch on the non-editable form. Applying the state
 * posts two callbacks to the main looper, both timed from the same moment: one checks the switch
 * after 250 ms and the other unchecks it after 750 ms. The switch therefore stays on for about 500
 * ms and ends unchecked.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.state

import android.os.Handler
import android.os.Looper

import androidx.appcompat.widget.SwitchCompat

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.NonEditableUserFormFragment

class AnimateTNCState : AbstractNonEditableUserFormFragmentState() {

    override fun onAppliedState(stateContext: NonEditableUserFormFragment) {
        super.onAppliedState(stateContext)

        val switchView = stateContext.requireView()
                .findViewById<SwitchCompat>(R.id.user_form_accept_regulations_and_privacy_policy_switch)

        Handler(Looper.getMainLooper()).postDelayed({
            switchView.isChecked = true
        }, 250)

        Handler(Looper.getMainLooper()).postDelayed({
            switchView.isChecked = false
        }, 750)
    }
}
