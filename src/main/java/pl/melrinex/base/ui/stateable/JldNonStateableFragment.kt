/*
 * Base fragment for screens that keep no state, fixed to one shared empty state object.
 */
package pl.melrinex.base.ui.stateable

import pl.melrinex.core.stateable.FragmentState

abstract class JldNonStateableFragment : JldStateableFragment<JldNonStateableFragment.EmptyState, JldNonStateableFragment>() {
    object EmptyState : FragmentState<JldNonStateableFragment>()
}
