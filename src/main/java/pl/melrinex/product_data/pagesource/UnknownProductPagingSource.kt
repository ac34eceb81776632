/*
 * Stands in as a source that always returns one empty page with no previous or next key, so a list
 * backed by it shows nothing and never loads more.
 */
package pl.melrinex.product_data.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import pl.melrinex.product_data.domain.ProductPaging
import timber.log.Timber

class UnknownProductPagingSource(
) : PagingSource<Int, ProductPaging>() {
    override fun getRefreshKey(state: PagingState<Int, ProductPaging>): Int? {
        // The anchor position is an item index, but load ignores its key, so every refresh yields
        // the same empty page.
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductPaging> {
        return try {
            LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null,
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            LoadResult.Error(exception)
        }
    }
}
