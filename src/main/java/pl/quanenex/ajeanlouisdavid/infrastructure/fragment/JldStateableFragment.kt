/*
 * Base fragment that drives a StateChanger and forwards resume, activity results and view
 * destruction to the current FragmentState. The changer is created in onViewCreated before super
 * runs, so onViewCreatedInner and the view-created listener can already use provideStateChanger.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState
import pl.quanenex.ajeanlouisdavid.infrastructure.state.StateChanger
import pl.quanenex.ajeanlouisdavid.infrastructure.state.Stateable

abstract class JldStateableFragment<STATE : FragmentState<STATE_CONTEXT>, STATE_CONTEXT : JldFragment<*>> :
    JldFragment<STATE_CONTEXT>(), Stateable<STATE, STATE_CONTEXT> {

    /**
     * Reading it before the first onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var stateChanger: StateChanger<STATE, STATE_CONTEXT>

    override fun provideStateChanger(): StateChanger<STATE, STATE_CONTEXT> = stateChanger

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new changer is made each time the view is recreated.
        stateChanger = StateChanger(this as STATE_CONTEXT)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        stateChanger.tryDelegateEvent {
            it.onFragmentResumed()
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Falls back to the default handling when tryDelegateEvent reports false.
        if (!stateChanger.tryDelegateEvent {
                it.onActivityResultHandled(requestCode, resultCode, data)
            }) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateChanger.tryDelegateEvent {
            it.onFragmentDestroy()
            true
        }
    }

}
