/*
 * Turns a page selection into an animated pager scroll, so a plain non-suspending callback can
 * drive it.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageOnSelect(
    private val scope: CoroutineScope,
    private val state: PagerState,
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        // Each call launches its own coroutine in the given scope, so the caller is not suspended.
        scope.launch {
            ScrollToPageAction(state, page).invoke()
        }
    }
}
