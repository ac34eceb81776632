/*
 * Immutable screen state: selected category id, fetched categories, that category's name and index
 * (-1 when unmatched), and the post paging flow.
 */
package pl.melrinex.blog_ui.blog

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.blog_data.domain.BlogPost

data class BlogUiState(
    val selectedBlogCategoryId: String = "",
    val blogCategories: List<BlogCategory> = emptyList(),
    val blogCategoryName: String = "",
    val blogCategoryIndex: Int = -1,
    val blogPostPagingFlow: Flow<PagingData<BlogPost>>? = null
)
