package pl.melrinex.user_ui.show.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import pl.melrinex.user_ui.show.UserProfileUIState

// Restores the scroll position given in the screen arguments as a fraction of the viewport size.
internal suspend fun scrollToScreenOffset(uiState: State<UserProfileUIState>, scrollState: ScrollState) {
    val uiStateScreenOffset: Float? = uiState.value.args?.screenScrollOffset
    if (uiStateScreenOffset != null) {
       // The offset is a multiple of the viewport size. For example, 0.5 on a 1200 px viewport
       // scrolls to 600. With a null offset nothing scrolls.
       scrollState.scrollTo((scrollState.viewportSize * uiStateScreenOffset).toInt())
    }
}
