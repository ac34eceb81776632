/*
 * Loads a shopping menu and a keyword list, each cached for one hour, and emits them together as
 * one data state. run emits Loading, fetches both at once inside a coroutine scope, maps each
 * response through its mapper and emits a Data holding both, with the whole flow passed through
 * catchEmitDataState. Both private getters take the same path: read the cache entry by key, return
 * its decoded JSON if fresh, otherwise call the API and write the new response back under that
 * key.
 */
package pl.melrinex.shopping_data.usecase

import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.cache.CacheManager
import pl.melrinex.cache.domain.NetworkCacheEntity
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.shopping_api.ShoppingApi
import pl.melrinex.shopping_api.model.ShoppingKeywordsResponseDto
import pl.melrinex.shopping_api.model.ShoppingMenuResponseDto
import pl.melrinex.shopping_data.mapper.ShoppingKeywordMapper
import pl.melrinex.shopping_data.mapper.ShoppingMenuMapper
import timber.log.Timber

class ShoppingMenuUseCaseImpl @Inject constructor(
    private val shoppingApi: ShoppingApi,
    private val cacheManager: CacheManager,
) : ShoppingMenuUseCase() {

    override fun run(params: Unit): Flow<DataState<Data>> = flow {
        emit(DataState.Loading)
        coroutineScope {
            // Both requests start before either is awaited, so they run at the same time; if one
            // throws, coroutineScope cancels the other and rethrows.
            val shoppingMenuDeferred = async { getShoppingMenu() }
            val shoppingKeywordsDeferred = async { getShoppingKeywords() }

            val shoppingMenu = ShoppingMenuMapper.mapToTarget(shoppingMenuDeferred.await())
            val shoppingKeywords = ShoppingKeywordMapper.mapToTarget(shoppingKeywordsDeferred.await())

            Data(shoppingMenu = shoppingMenu, keywordList = shoppingKeywords)
        }.also {
            // Emitted only after both results are mapped, so there is never a partial Data.
            emit(DataState.Data(it))
        }
    }.catchEmitDataState()

    private suspend fun getShoppingMenu(): ShoppingMenuResponseDto {
        val networkCacheManager = cacheManager.networkCacheManager
        val cacheKey = "KEY_HOME_SHOPPING_MENU"
        // A failing cache read is handled as if no entry existed.
        val cachedEntity = try {
            networkCacheManager.networkCacheDao.getNetworkCacheEntity(cacheKey)
        } catch (e: Throwable) {
            null
        }
        Timber.d("Cache value for $cacheKey ${if (cachedEntity != null) "found" else "not found"}")
        // With no entry the timestamp is 0, so the age equals the current epoch time, far beyond
        // one hour, and the network is used.
        val timeStamp = cachedEntity?.timeStamp ?: 0L
        // Cached value is valid for one hour
        val maxAge = 1 * 3_600_000L
        val response: ShoppingMenuResponseDto
        // abs also accepts a timestamp up to one hour in the future; e.g. an entry 30 minutes old
        // gives 1,800,000 <= 3,600,000, so the cache is used.
        if (abs(System.currentTimeMillis() - timeStamp) <= maxAge) {
            Timber.d("Using cache value for $cacheKey")
            try {
                // Returning here skips the write below, so a cache hit does not refresh the stored
                // entry.
                return networkCacheManager.json.decodeFromString(
                    ShoppingMenuResponseDto.serializer(),
                    cachedEntity!!.data,
                )
            } catch (e: Throwable) {
                // Unreadable cached JSON falls back to the API, and the result then overwrites the
                // bad entry.
                response = shoppingApi.getShoppingMenu()
            }
        } else {
            Timber.d("Cache value for $cacheKey too old")
            response = shoppingApi.getShoppingMenu()
        }
        Timber.d("Storing new cache value for $cacheKey")
        val networkCacheDao = networkCacheManager.networkCacheDao
        val encoded = networkCacheManager.json.encodeToString(ShoppingMenuResponseDto.serializer(), response)
        // The API call above is not caught, so a network error leaves the cache untouched and
        // propagates to run.
        networkCacheDao.insertNetworkCacheEntity(NetworkCacheEntity(cacheKey, encoded))
        return response
    }

    /**
     * Same cache flow as getShoppingMenu, under its own key and serializer.
     */
    private suspend fun getShoppingKeywords(): ShoppingKeywordsResponseDto {
        val networkCacheManager = cacheManager.networkCacheManager
        val cacheKey = "KEY_HOME_SHOPPING_KEYWORDS"
        val cachedEntity = try {
            networkCacheManager.networkCacheDao.getNetworkCacheEntity(cacheKey)
        } catch (e: Throwable) {
            null
        }
        Timber.d("Cache value for $cacheKey ${if (cachedEntity != null) "found" else "not found"}")
        val timeStamp = cachedEntity?.timeStamp ?: 0L
        // Cached value is valid for one hour
        val maxAge = 1 * 3_600_000L
        val response: ShoppingKeywordsResponseDto
        if (abs(System.currentTimeMillis() - timeStamp) <= maxAge) {
            Timber.d("Using cache value for $cacheKey")
            try {
                return networkCacheManager.json.decodeFromString(
                    ShoppingKeywordsResponseDto.serializer(),
                    cachedEntity!!.data,
                )
            } catch (e: Throwable) {
                response = shoppingApi.getShoppingKeywords()
            }
        } else {
            Timber.d("Cache value for $cacheKey too old")
            response = shoppingApi.getShoppingKeywords()
        }
        Timber.d("Storing new cache value for $cacheKey")
        val networkCacheDao = networkCacheManager.networkCacheDao
        val encoded = networkCacheManager.json.encodeToString(ShoppingKeywordsResponseDto.serializer(), response)
        networkCacheDao.insertNetworkCacheEntity(NetworkCacheEntity(cacheKey, encoded))
        return response
    }
}
