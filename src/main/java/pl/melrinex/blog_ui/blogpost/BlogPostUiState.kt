/*
 * Screen state is either RenderData or RenderEmpty. RenderData holds the post with its category
 * id, plus lists of related posts and categories that default to empty.
 */
package pl.melrinex.blog_ui.blogpost

import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.blog_data.domain.BlogPost

sealed interface BlogPostUiState {

    data class RenderData(
        val categoryId: String,
        val blogPost: BlogPost,
        var relatedPosts: List<BlogPost> = emptyList(),
        var blogCategories: List<BlogCategory> = emptyList()
    ) : BlogPostUiState

    data object RenderEmpty : BlogPostUiState

}
