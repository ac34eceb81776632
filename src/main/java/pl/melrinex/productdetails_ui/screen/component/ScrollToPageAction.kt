/*
 * Suspending action that animates the pager to one fixed page and resumes once that scroll
 * finishes.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.foundation.pager.PagerState

internal class ScrollToPageAction(
    private val state: PagerState,
    private val page: Int,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = state.animateScrollToPage(
        page = page,
    )
}
