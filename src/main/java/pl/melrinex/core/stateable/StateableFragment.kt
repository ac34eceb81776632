/*
 * Fragment base that forwards resume, activity results and view destruction to its current state.
 * Its StateChanger is created in onViewCreated, so setState or any forwarded event before the view
 * exists finds the lateinit uninitialized. Results not handled by a state go to the fragment's
 * default handling.
 */
package pl.melrinex.core.stateable

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import pl.quanenex.ajeanlouisdavid.infrastructure.state.DelegateEvent

abstract class StateableFragment<STATE : FragmentState<STATE_CONTEXT>, STATE_CONTEXT : Fragment> :
    Fragment(), Stateable<STATE, STATE_CONTEXT> {

    private lateinit var stateChanger: StateChanger<STATE, STATE_CONTEXT>

    override fun provideStateChanger(): StateChanger<STATE, STATE_CONTEXT> {
        return stateChanger
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each view creation replaces the changer. A recreated view therefore starts with no
        // state, and events go to the defaults until setState is called again.
        stateChanger = StateChanger(this as STATE_CONTEXT)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        stateChanger.tryDelegateEvent(object : DelegateEvent<STATE> {
            override fun handled(state: STATE): Boolean {
                state.onFragmentResumed()
                return true
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!stateChanger.tryDelegateEvent(object : DelegateEvent<STATE> {
                override fun handled(state: STATE): Boolean {
                    return state.onActivityResultHandled(requestCode, resultCode, data)
                }
            })) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, once the view itself is gone.
        stateChanger.tryDelegateEvent(object : DelegateEvent<STATE> {
            override fun handled(state: STATE): Boolean {
                state.onFragmentDestroy()
                return true
            }
        })
    }
}
