/*
 * Stores integer counters through the DAO as text rows, keyed by the companion's constant keys.
 * resetAll writes zero under each of the five keys, so new counter keys must also join allCache to
 * be reset.
 */
package pl.melrinex.cache.manager

import pl.melrinex.cache.db.CounterCacheDao
import pl.melrinex.cache.domain.CounterCacheEntity

public class CounterCacheManager(private val counterCacheDao: CounterCacheDao) {
    public companion object {
        public const val KEY_CART: String = "KEY_CART"
        public const val KEY_FAVORITE: String = "KEY_FAVORITE"
        public const val KEY_RESERVATION: String = "KEY_RESERVATION"
        public const val KEY_MESSAGES: String = "KEY_MESSAGES"
        public const val KEY_ACTIVE_VOUCHERS: String = "KEY_ACTIVE_VOUCHERS"

        /**
         * A getter rather than a stored list, so the list is rebuilt on each access.
         */
        private val allCache: List<String>
            get() = listOf(KEY_CART, KEY_FAVORITE, KEY_RESERVATION, KEY_MESSAGES, KEY_ACTIVE_VOUCHERS)
    }

    /**
     * The count is stored as its decimal text, for example 3 becomes "3".
     */
    public suspend fun insertValue(key: String, value: Int): Unit =
        counterCacheDao.insertCounterCacheEntity(
            CounterCacheEntity(
                key = key,
                value = value.toString()
            )
        )

    /**
     * Inserts run one after another; if one throws, the later keys are not written.
     */
    public suspend fun resetAll(): Unit =
        allCache.forEach { insertValue(it, 0) }
}
