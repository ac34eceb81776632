/*
 * Shows the view model's category name as an underlined title inside a lazy list item.
 */
package pl.melrinex.blog_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import pl.melrinex.design.redesign.composable.JldUnderlineTitle

private class BlogCategoryTitle(
    private val blogViewModel: BlogViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope): Unit =
        with(scope) {
            // Shows an empty string until the flow first emits, then recomposes with each new
            // name.
            val title by blogViewModel.blogCategoryNameFlow.collectAsState("")
            JldUnderlineTitle(title)
        }
}
