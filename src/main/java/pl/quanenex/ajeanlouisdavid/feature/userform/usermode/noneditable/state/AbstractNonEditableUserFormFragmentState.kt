package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.state

import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.NonEditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

/**
 * Marker class for all [FragmentState]s declared within [NonEditableUserFormFragment].
 */
abstract class AbstractNonEditableUserFormFragmentState : FragmentState<NonEditableUserFormFragment>()
