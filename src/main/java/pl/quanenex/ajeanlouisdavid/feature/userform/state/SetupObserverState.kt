/*
 * When applied, subscribes to the view model's logged-in flag and shows the fragment that matches
 * it: the non-editable form for a logged-in user, the editable form otherwise.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.state

import android.os.Bundle
import pl.quanenex.ajeanlouisdavid.feature.userform.UserFormActivity
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.EditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.NonEditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldActivity

class SetupObserverState : AbstractUserFormActivityState() {

    override fun onAppliedState(stateContext: UserFormActivity) {
        super.onAppliedState(stateContext)

        // The observer follows the activity's lifecycle, and every emitted value runs the switch
        // again. The intent extras, or an empty bundle when there are none, go to switchFragment.
        stateContext.viewModel.userLoggedInLiveData.observe(stateContext) { userLoggedIn ->
            val targetFragment = when (userLoggedIn) {
                true -> NonEditableUserFormFragment::class.java
                false -> EditableUserFormFragment::class.java
            }

            (stateContext as JldActivity).switchFragment(targetFragment, bundle = stateContext.intent.extras ?: Bundle.EMPTY)
        }
    }
}
