/*
 * Start-screen view model that begins from a default state, receives UI events and exposes one-off
 * effects as a flow.
 */
package pl.melrinex.start_ui.ui

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import pl.melrinex.core.viewmodel.StateViewModel

internal class ComFPHomeStartViewModel
@Inject
constructor() : StateViewModel<ComFPHomeStartUIState>(ComFPHomeStartUIState()) {

    // The default Channel has no buffer, so sending suspends until a collector takes the effect,
    // and each effect reaches one collector only.
    private val _uiEffect = Channel<ComFPHomeStartUIEffect>()
    val uiEffect: Flow<ComFPHomeStartUIEffect> = _uiEffect.receiveAsFlow()

    fun onUIEvent(event: ComFPHomeStartUIEvent) {
    }
}
