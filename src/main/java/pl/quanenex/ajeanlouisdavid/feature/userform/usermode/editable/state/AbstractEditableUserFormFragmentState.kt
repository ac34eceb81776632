/*
 * Common base for the editable user form's states, each applied with EditableUserFormFragment as
 * its context.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.state

import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.EditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractEditableUserFormFragmentState : FragmentState<EditableUserFormFragment>()
