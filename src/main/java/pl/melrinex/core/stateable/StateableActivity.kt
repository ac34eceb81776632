/*
 * Activity base that forwards its lifecycle events to the current state through a StateChanger
 * created in onCreate. Resume, pause and destroy only notify the state. Activity results and back
 * presses reach the default activity behaviour only when no state is set or the state returns
 * false. Because the changer is lateinit, setState must not run before onCreate.
 */
package pl.melrinex.core.stateable

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import pl.quanenex.ajeanlouisdavid.infrastructure.state.DelegateEvent

abstract class StateableActivity<STATE : ActivityState<STATE_CONTEXT>, STATE_CONTEXT : AppCompatActivity> :
    AppCompatActivity(), Stateable<STATE, STATE_CONTEXT> {

    private lateinit var stateChanger: StateChanger<STATE, STATE_CONTEXT>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateChanger = StateChanger(this as STATE_CONTEXT)
    }

    override fun provideStateChanger(): StateChanger<STATE, STATE_CONTEXT> {
        return stateChanger
    }

    override fun onResume() {
        super.onResume()
        stateChanger.tryDelegateEvent(object : DelegateEvent<STATE> {
            override fun handled(state: STATE): Boolean {
                state.onActivityResumed()
                return true
            }
        })
    }

    override fun onPause() {
        // The state is notified before super.onPause, which is the reverse of the order used in
        // onResume.
        stateChanger.tryDelegateEvent(object : DelegateEvent<STATE> {
            override fun handled(state: STATE): Boolean {
                state.onActivityPaused()
                return true
            }
        })
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // If no state is set, or the state returns false for some requestCode, super receives the
        // result unchanged.
        if (!stateChanger.tryDelegateEvent(object : DelegateEvent<STATE> {
                override fun handled(state: STATE): Boolean {
                    return state.onActivityResultHandled(requestCode, resultCode, data)
                }
            })) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the state sees an activity already torn down by the
        // framework.
        stateChanger.tryDelegateEvent(object : DelegateEvent<STATE> {
            override fun handled(state: STATE): Boolean {
                state.onActivityDestroy()
                return true
            }
        })
    }

    override fun onBackPressed() {
        // When the state returns true, the default back behaviour is skipped entirely.
        if (!stateChanger.tryDelegateEvent(object : DelegateEvent<STATE> {
                override fun handled(state: STATE): Boolean {
                    return state.onBackPressHandled()
                }
            })) {
            super.onBackPressed()
        }
    }
}
