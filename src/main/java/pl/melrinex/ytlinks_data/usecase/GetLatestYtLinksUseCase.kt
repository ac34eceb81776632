/*
 * Emits Loading, then the YouTube links as DataState.Data. The response is read from the network
 * cache if it is at most one hour old; otherwise it is fetched from the API and stored as JSON
 * under a fixed key. A failed cache read or decode falls back to a fetch, and other failures go to
 * catchEmitDataState.
 */
package pl.melrinex.ytlinks_data.usecase

import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import pl.melrinex.cache.CacheManager
import pl.melrinex.cache.domain.NetworkCacheEntity
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.ytlinks_api.YTLinksApi
import pl.melrinex.ytlinks_api.model.YTLinksResponseDto
import pl.melrinex.ytlinks_data.domain.YtLink
import pl.melrinex.ytlinks_data.mapper.YtLinkMapper
import timber.log.Timber

class GetLatestYtLinksUseCase @Inject constructor(
    private val ytLinksApi: YTLinksApi,
    private val cacheManager: CacheManager
) : FlowUseCase<DataState<List<YtLink>>, Unit>() {

    override fun run(params: Unit): Flow<DataState<List<YtLink>>> =
        flow {
            emit(DataState.Loading)

            val key = "KEY_YT_LINK"
            val networkCacheManager = cacheManager.networkCacheManager
            val maxAgeHours = 1

            // Fetches fresh links and stores them in the network cache
            suspend fun fetchAndStore(): YTLinksResponseDto {
                val result = ytLinksApi.fetchYTLinks(4, 0)
                Timber.d("Storing new cache value for $key")
                networkCacheManager.networkCacheDao.insertNetworkCacheEntity(
                    NetworkCacheEntity(key, networkCacheManager.json.encodeToString(result))
                )
                return result
            }

            // A failing DAO read is handled as if no entry existed.
            val cachedEntity: NetworkCacheEntity? = try {
                networkCacheManager.networkCacheDao.getNetworkCacheEntity(key)
            } catch (e: Throwable) {
                null
            }

            Timber.d("Cache value for $key ${if (cachedEntity != null) "found" else "not found" }")

            // With no entry the timestamp is 0, so the age is the whole time since the epoch. That
            // is far above the limit, so a fetch follows, which keeps the !! below from meeting
            // null.
            val timeStamp = cachedEntity?.timeStamp ?: 0L
            // One hour is 1 × 3,600,000 ms. Because of abs, an entry stamped up to an hour in the
            // future also counts as fresh.
            val maxAge = maxAgeHours * 3600000L
            val response: YTLinksResponseDto =
                if (abs(System.currentTimeMillis() - timeStamp) <= maxAge) {
                    Timber.d("Using cache value for $key")
                    try {
                        networkCacheManager.json.decodeFromString<YTLinksResponseDto>(cachedEntity!!.data)
                    } catch (e: Throwable) {
                        fetchAndStore()
                    }
                } else {
                    Timber.d("Cache value for $key too old")
                    fetchAndStore()
                }

            val list = YtLinkMapper.mapToTargetList(response.data)
            emit(
                DataState.Data(list)
            )
        }.catchEmitDataState()
}
