/*
 * Forwards the activity's lifecycle, result and back-press callbacks to a StateChanger, so the
 * current state can react to them. The changer is created in onCreate, so a callback that arrives
 * before onCreate would read an uninitialized lateinit. Result and back-press events reach the
 * default Activity handling only when tryDelegateEvent returns false. The lifecycle lambdas always
 * return true.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.activity

import android.content.Intent
import android.os.Bundle
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState
import pl.quanenex.ajeanlouisdavid.infrastructure.state.StateChanger
import pl.quanenex.ajeanlouisdavid.infrastructure.state.Stateable

@Suppress("LeakingThis", "unused", "UNUSED_VARIABLE")
abstract class JldStateableActivity<STATE : ActivityState<STATE_CONTEXT>, STATE_CONTEXT : JldActivity> : JldActivity(),
    Stateable<STATE, STATE_CONTEXT> {

    private lateinit var stateChanger: StateChanger<STATE, STATE_CONTEXT>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unchecked cast: the concrete subclass must itself be a STATE_CONTEXT, or the state would
        // get a context of the wrong type.
        stateChanger = StateChanger(this as STATE_CONTEXT)
    }

    override fun provideStateChanger(): StateChanger<STATE, STATE_CONTEXT> {
        return stateChanger
    }

    override fun onResume() {
        super.onResume()

        stateChanger.tryDelegateEvent { it.onActivityResumed(); true }
    }

    override fun onPause() {
        // The state is told about the pause before super.onPause runs, while onResume and
        // onDestroy run super first.
        stateChanger.tryDelegateEvent { it.onActivityPaused(); true }

        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!stateChanger.tryDelegateEvent { it.onActivityResultHandled(requestCode, resultCode, data) }) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        stateChanger.tryDelegateEvent { it.onActivityDestroy(); true }
    }

    override fun onBackPressed() {
        if (!stateChanger.tryDelegateEvent { it.onBackPressHandled() }) {
            super.onBackPressed()
        }
    }
}
