/*
 * Loads blog categories on the IO dispatcher, using a cached JSON copy of the API response under a
 * fixed key and calling BlogApi only when that copy is missing, stale or cannot be decoded. A
 * newly fetched response is written back to the cache before mapping, and either source is mapped
 * and then sorted by position.
 */
package pl.melrinex.blog_data.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.blog_api.BlogApi
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.blog_data.mapper.BlogCategoryMapper
import pl.melrinex.cache.CacheManager
import pl.melrinex.cache.domain.NetworkCacheEntity
import timber.log.Timber
import pl.melrinex.blog_api.model.BlogCategoriesResponseDto

class GetBlogCategoriesUseCase
@Inject
constructor(
    private val blogApi: BlogApi,
    private val cacheManager: CacheManager, 
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend () -> List<BlogCategory> {

    override suspend operator fun invoke(): List<BlogCategory> =
        withContext(ioDispatcher) {
            val cacheKey = "KEY_BLOG_CATEGORY"
            val networkCacheManager = cacheManager.networkCacheManager

            // A failing cache lookup is treated as a cache miss
            val entity = try {
                networkCacheManager.networkCacheDao.getNetworkCacheEntity(cacheKey)
            } catch (e: Throwable) {
                null
            }
            Timber.d("Cache value for $cacheKey ${if (entity != null) "found" else "not found"}")

            // With no entity the timestamp falls back to 0, so the age is the whole epoch time and
            // always exceeds the hour; entity!! below is therefore only reached when an entity
            // exists.
            val timeStamp = entity?.timeStamp ?: 0L
            // Cached values stay valid for one hour
            val maxAge = 1 * 3_600_000L

            // Because of abs, a timestamp up to an hour ahead of the clock also counts as fresh; a
            // decode failure yields null and falls through to a network fetch.
            val value = if (abs(System.currentTimeMillis() - timeStamp) <= maxAge) { 
                Timber.d("Using cache value for $cacheKey")
                try {
                    networkCacheManager.json.decodeFromString(
                        BlogCategoriesResponseDto.serializer(),
                        entity!!.data
                    )
                } catch (e: Throwable) {
                    null
                }
            } else {
                Timber.d("Cache value for $cacheKey too old")
                null
            }

            // Errors from the fetch or the cache write are not caught here and reach the caller,
            // so a failed write also discards the fetched response.
            val response = value ?: blogApi.fetchBlogCategories().also { fetched ->
                Timber.d("Storing new cache value for $cacheKey")
                networkCacheManager.networkCacheDao.insertNetworkCacheEntity(
                    NetworkCacheEntity(
                        cacheKey,
                        networkCacheManager.json.encodeToString(BlogCategoriesResponseDto.serializer(), fetched)
                    )
                )
            }

            response.psdata
                .let(BlogCategoryMapper::mapToTargetList)
                .sortCategories() // Apply sorting to the transformed list
        }
        
    // sortedBy is stable, so categories that share a position keep their API order.
    private fun List<BlogCategory>.sortCategories(): List<BlogCategory> =
        this.sortedBy(BlogCategory::position)
}
