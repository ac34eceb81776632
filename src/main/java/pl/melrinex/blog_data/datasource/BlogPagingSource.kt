/*
 * Loads one category's blog posts into Paging with zero-based page numbers as keys, converting
 * each response through BlogPostMapper.
 */
package pl.melrinex.blog_data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import pl.melrinex.blog_api.BlogApi
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_data.mapper.BlogPostMapper

class BlogPagingSource(
    private val categoryId: String,
    private val blogApi: BlogApi
) : PagingSource<Int, BlogPost>() {

    /**
     * With a null refresh key, a refresh reloads from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BlogPost>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BlogPost> {
        return try {
            val page = params.key ?: 0
            val blogResponseDto = blogApi.fetchBlogPostByCategoryId(categoryId, params.loadSize, page)
            val items = BlogPostMapper.mapToTargetList(blogResponseDto.psdata)

            // With totalPages 3, page 2 gets no next key, and a null totalPages throws into the
            // catch below.
            LoadResult.Page(
                data = items,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (page < blogResponseDto.totalPages!! - 1) page + 1 else null
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
