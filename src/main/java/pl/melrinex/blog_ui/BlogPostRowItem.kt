/*
 * Draws one blog post in a paged list, padded horizontally. A tap navigates to that post's
 * destination along with the category id selected in the view model at the moment of the tap.
 */
package pl.melrinex.blog_ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.blog_data.domain.BlogPostEntity
import pl.melrinex.design.redesign.theme.padding10

private class BlogPostRowItem(
    private val navigator: Navigator,
    private val blogViewModel: BlogViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, entity: BlogPostEntity?): Unit =
        with(scope) {
            // Paged lists can supply null for items that are not yet loaded, so such slots draw
            // nothing and return early.
            entity ?: return
            BlogPostItem(
                entity = entity,
                onClick = {
                    navigator.navigateTo(
                        PrestashopDestination.Post(
                            entityId = entity.id,
                            categoryId = blogViewModel.selectedCategoryId
                        )
                    )
                },
                modifier = Modifier.padding(horizontal = padding10)
            )
        }
}
