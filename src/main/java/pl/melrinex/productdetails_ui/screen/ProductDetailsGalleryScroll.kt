/*
 * Adds a pager extension that animates the scroll to a given gallery page.
 */
package pl.melrinex.productdetails_ui.screen

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.scrollGalleryToPage(page: Int) {
    animateScrollToPage(page)
}
