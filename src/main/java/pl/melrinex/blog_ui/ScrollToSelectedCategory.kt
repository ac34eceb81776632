/*
 * Waits for the first selected-category index the view model emits and scrolls the row to it once;
 * an index of -1 skips scrolling.
 */
package pl.melrinex.blog_ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.first

internal suspend fun scrollToSelectedCategory(
    blogViewModel: BlogViewModel,
    listState: LazyListState,
) {
    val index = blogViewModel.blogCategoryIndexFlow.first()
    if (index != -1) {
        listState.scrollToItem(index, -200)
    }
}
