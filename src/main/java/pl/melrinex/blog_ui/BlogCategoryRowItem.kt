/*
 * Renders a horizontally scrolling row of blog category chips inside an item of an outer lazy
 * list. The chip whose id equals the view model's selected category id is drawn as current. The
 * caller supplies the scroll state, so it can keep or move the row's position from outside.
 */
package pl.melrinex.blog_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.melrinex.blog_data.domain.BlogPostEntity
import pl.melrinex.design.redesign.theme.padding10

private class BlogCategoryRowItem(
    private val listState: LazyListState,
    private val categories: List<BlogCategoryEntity>,
    private val blogViewModel: BlogViewModel,
    private val posts: LazyPagingItems<BlogPostEntity>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope): Unit =
        with(scope) {
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = padding10),
                horizontalArrangement = Arrangement.spacedBy(padding10)
            ) {
                items(categories.size) {
                    val entity = categories[it]
                    // On a click, the chip stores its id as the selected category before calling
                    // refresh on the paged posts, so the refresh starts only after the selection
                    // has changed.
                    BlogCategoryItem(
                        entity = entity,
                        isCurrent = blogViewModel.selectedCategoryId == entity.id,
                        onClick = {
                            blogViewModel.selectedCategoryId = entity.id
                            posts.refresh()
                        }
                    )
                }
            }
        }
}
