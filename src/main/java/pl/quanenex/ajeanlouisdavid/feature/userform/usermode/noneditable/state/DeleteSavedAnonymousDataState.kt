/*
 * Removes the stored first name, surname and phone number through HawkManager when this state is
 * applied to the non-editable form, one deletion call per value.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.state

import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.NonEditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class DeleteSavedAnonymousDataState : AbstractNonEditableUserFormFragmentState() {

    override fun onAppliedState(stateContext: NonEditableUserFormFragment) {
        super.onAppliedState(stateContext)

        HawkManager.deleteName()

        HawkManager.deleteSurname()

        HawkManager.deletePhoneNumber()
    }
}
