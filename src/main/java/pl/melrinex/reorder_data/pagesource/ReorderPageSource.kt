/*
 * Pages reorder products: each load requests one page from ReorderApi, maps the DTOs to Product,
 * and sets neighbouring page keys, while any exception becomes LoadResult.Error.
 */
package pl.melrinex.reorder_data.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.mapper.ProductMapper
import pl.melrinex.reorder_api.ReorderApi

class ReorderPageSource(private val reorderApi: ReorderApi) :
    PagingSource<Int, Product>() {

    /**
     * A refresh restarts at the page near the anchor, so a closest page with prevKey 2 gives key
     * 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        return try {
            // Keys are 1-based page numbers, and the first load has no key.
            val pageNumber = params.key ?: 1

            val response = reorderApi.getReorderProductPage(
                pageId = pageNumber,
                resultsPerPage = params.loadSize
            ).reorderListDto

            val orderedList = ProductMapper.mapToTargetList(modelList = response)

            // Page 1 has no earlier page, and an empty response stops paging, so an empty page 3
            // gives nextKey null.
            LoadResult.Page(
                data = orderedList,
                prevKey = if (pageNumber == 1) null else pageNumber - 1,
                nextKey = if (response.isEmpty()) null else (pageNumber + 1)
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
