/*
 * Exposes a paged stream of YtLink items for the UI, loaded by YtLinkPagingSource through the
 * injected YTLinksApi.
 */
package pl.melrinex.ytlinks_ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.ytlinks_api.YTLinksApi
import pl.melrinex.ytlinks_data.datasource.YtLinkPagingSource
import pl.melrinex.ytlinks_data.domain.YtLink

@HiltViewModel
class YTLinksViewModel @Inject constructor(
    private val ytLinksApi: YTLinksApi,
) : BaseViewModel() {

    /**
     * Both the first load and each later page ask for 10 items. The factory builds a new paging
     * source on every refresh, because a Pager needs a fresh source each time.
     */
    val yTLinks: Flow<PagingData<YtLink>> = Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        pagingSourceFactory = { YtLinkPagingSource(ytLinksApi) }
    ).flow

}
