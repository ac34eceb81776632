/*
 * Base activity for screens that keep no state, fixed to one shared empty state object.
 */
package pl.melrinex.base.ui.stateable

import pl.melrinex.core.stateable.ActivityState

abstract class JldNonStateableActivity :
    JldStateableActivity<JldNonStateableActivity.EmptyState, JldNonStateableActivity>() {
    object EmptyState : ActivityState<JldNonStateableActivity>()
}
