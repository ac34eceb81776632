/*
 * Read-through cache for network results kept as JSON strings per key. getCachedValue returns the
 * decoded stored value while its timestamp is inside the validity window. Otherwise it runs
 * networkCall, encodes the result with json and stores it under the same key.
 * invalidateCachedValue deletes the row, so the next lookup finds nothing and goes to the network.
 */
package pl.melrinex.cache.manager

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import pl.melrinex.cache.db.NetworkCacheDao
import pl.melrinex.cache.domain.NetworkCacheEntity
import timber.log.Timber
import kotlin.math.abs

/**
 * Both properties are public because the public inline getCachedValue reads them at call sites.
 */
public class NetworkCacheManager(public val networkCacheDao: NetworkCacheDao,
                                 public val json: Json) {
    public companion object {
        public const val ONE_HOUR_IN_MILLIS: Long = 3_600_000L

        public const val KEY_BLOG_CATEGORY: String = "KEY_BLOG_CATEGORY"
        public const val KEY_HOME_SHOPPING_MENU: String = "KEY_HOME_SHOPPING_MENU"
        public const val KEY_HOME_SHOPPING_KEYWORDS: String = "KEY_HOME_SHOPPING_KEYWORDS"
        public const val KEY_YT_LINK: String = "KEY_YT_LINK"
        public const val KEY_CART: String = "KEY_CART"
    }

    /**
     * DTO is reified so encodeToString and decodeFromString can find its serializer.
     */
    public suspend inline fun <reified DTO> getCachedValue(
        key: String,
        cacheValidityHours: Int = 5,
        networkCall: () -> DTO
    ): DTO {
        // A DAO failure is treated the same as a missing entry.
        val cachedValueDTO: NetworkCacheEntity? = runCatching {
            networkCacheDao.getNetworkCacheEntity(key)
        }.getOrNull()
        Timber.d("Cache value for $key ${if (cachedValueDTO != null) "found" else "not found"}")
        // With no entry the timestamp is 0, so the age equals the current epoch time and exceeds
        // any realistic window.
        val timeStamp = cachedValueDTO?.timeStamp ?: 0L
        // Int times Long yields Long, so the default gives 18,000,000 ms without Int overflow.
        val cacheValidityMillis = cacheValidityHours * ONE_HOUR_IN_MILLIS
        // abs also counts future timestamps as age, so an entry 2 hours ahead still passes a
        // 5-hour window.
        return if (abs(System.currentTimeMillis() - timeStamp) > cacheValidityMillis) {
            Timber.d("Cache value for $key too old")
            // Errors from networkCall or encoding propagate, and nothing is stored.
            val networkValue = networkCall()
            Timber.d("Storing new cache value for $key")
            val stringValue = json.encodeToString(networkValue)
            networkCacheDao.insertNetworkCacheEntity(NetworkCacheEntity(key, stringValue))
            networkValue
        } else {
            Timber.d("Using cache value for $key")
            // Any decode failure, such as stored JSON that no longer matches DTO, falls back to
            // refetching and overwriting the entry.
            runCatching {
                json.decodeFromString<DTO>(cachedValueDTO!!.data)
            }.getOrElse {
                val networkValue = networkCall()
                Timber.d("Storing new cache value for $key")
                val stringValue = json.encodeToString(networkValue)
                networkCacheDao.insertNetworkCacheEntity(NetworkCacheEntity(key, stringValue))
                networkValue
            }
        }
    }

    /**
     * Delete errors are logged and swallowed, returning Unit instead.
     */
    public suspend fun invalidateCachedValue(key: String): Any = runCatching {
        networkCacheDao.deleteNetworkCacheEntity(key)
    }.onFailure { Timber.d(it) }.getOrDefault(Unit)
}
