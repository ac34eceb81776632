/*
 * Read-through cache in front of network calls. getCachedValue looks up a JSON string by key
 * through NetworkCacheDao and decodes it while it is younger than the validity window. Otherwise
 * it runs the supplied call, stores the serialized result and returns it. Invalidation is handed
 * straight to NetworkCacheManager, and counter writes and resets to CounterCacheManager.
 */
package pl.melrinex.cache

import javax.inject.Inject
import kotlin.math.abs
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import pl.melrinex.cache.domain.NetworkCacheEntity
import pl.melrinex.cache.manager.CounterCacheManager
import pl.melrinex.cache.manager.NetworkCacheManager
import timber.log.Timber

/**
 * Both managers are public because the public inline getCachedValue reads them, and a public
 * inline body cannot reach private members.
 */
class CacheManager @Inject constructor(
    val counterCacheManager: CounterCacheManager,
    val networkCacheManager: NetworkCacheManager
) {

    /**
     * Reified DTO lets the JSON encode and decode calls pick the serializer at the call site.
     * Errors thrown by networkCall or by the insert are not caught here, so they reach the caller.
     */
    suspend inline fun <reified DTO> getCachedValue(
        key: String,
        cacheValidityHours: Int = 1,
        networkCall: () -> DTO
    ): DTO {
        // A failed database read is treated the same as a missing entry.
        val cachedValue: NetworkCacheEntity? = runCatching { networkCacheManager.networkCacheDao.getNetworkCacheEntity(key) }.getOrNull()
        Timber.d("Cache value for $key ${if (cachedValue != null) "found" else "not found"}")
        // The window is 1000L * 60 * 60 * hours in Long milliseconds, so 3,600,000 ms for the
        // default of 1 hour. A missing entry uses timestamp 0, so its age is the whole current
        // epoch time, which puts it out of date. abs makes a timestamp in the future count by its
        // distance as well.
        val cachedValueOutOfDate: Boolean =
            abs(System.currentTimeMillis() - (cachedValue?.timeStamp ?: 0L)) > (1000L * 60 * 60 * cacheValidityHours)

        val result: DTO = if (cachedValueOutOfDate) {
            Timber.d("Cache value for $key too old")
            val newValue = networkCall()
            Timber.d("Storing new cache value for $key")
            networkCacheManager.networkCacheDao.insertNetworkCacheEntity(
                NetworkCacheEntity(
                    key = key,
                    data = networkCacheManager.json.encodeToString(newValue)
                )
            )
            newValue
        } else {
            Timber.d("Using cache value for $key")
            // A null entry has an age equal to the current epoch time, far above usual windows, so
            // cachedValue is set here. If the stored JSON no longer decodes into DTO, for example
            // after the DTO changed shape, the value is fetched again and the row overwritten.
            try {
                networkCacheManager.json.decodeFromString<DTO>(cachedValue!!.data)
            } catch (e: Throwable) {
                val newValue = networkCall()
                Timber.d("Storing new cache value for $key")
                networkCacheManager.networkCacheDao.insertNetworkCacheEntity(
                    NetworkCacheEntity(
                        key = key,
                        data = networkCacheManager.json.encodeToString(newValue)
                    )
                )
                newValue
            }
        }
        return result
    }

    /**
     * Delegates removal of the stored entry for key to NetworkCacheManager.
     */
    suspend fun invalidateCachedValue(key: String) = networkCacheManager.invalidateCachedValue(key)

    suspend fun insertCounterValue(key: String, value: Int) {
        counterCacheManager.insertValue(key, value)
    }

    suspend fun resetCounterValues() {
        counterCacheManager.resetAll()
    }


}
