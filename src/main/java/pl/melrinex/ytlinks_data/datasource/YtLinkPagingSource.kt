/*
 * Loads zero-based pages of links from the API for the Paging library and maps each page's data to
 * domain objects. Any exception becomes an error result rather than being thrown.
 */
package pl.melrinex.ytlinks_data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import pl.melrinex.ytlinks_api.YTLinksApi
import pl.melrinex.ytlinks_data.domain.YtLink
import pl.melrinex.ytlinks_data.mapper.YtLinkMapper

class YtLinkPagingSource(private val ytLinksApi: YTLinksApi) : PagingSource<Int, YtLink>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, YtLink> {
        return try {
            // A null key on the first load starts at page 0.
            val nextPage = params.key ?: 0
            val ytLinkDto = ytLinksApi.fetchYTLinks(params.loadSize, nextPage)
            // With pages = 3, page 1 gets keys 0 and 2, and page 2 gets no next key, which ends
            // paging.
            LoadResult.Page(
                data = YtLinkMapper.mapToTargetList(ytLinkDto.data),
                prevKey = if (nextPage == 0) null else nextPage - 1,
                nextKey = if (nextPage < ytLinkDto.pages - 1) nextPage + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, YtLink>): Int? = null
}
