/*
 * Base type binding every confirm-login state to ConfirmLoginActivity, which the state receives as
 * its context when applied.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state

import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractConfirmLoginActivityState : ActivityState<ConfirmLoginActivity>()
