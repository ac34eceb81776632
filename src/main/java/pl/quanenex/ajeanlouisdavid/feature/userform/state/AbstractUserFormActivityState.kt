/*
 * Gives the user form activity's states a common base, bound to UserFormActivity as their context.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.state

import pl.quanenex.ajeanlouisdavid.feature.userform.UserFormActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractUserFormActivityState : ActivityState<UserFormActivity>()
