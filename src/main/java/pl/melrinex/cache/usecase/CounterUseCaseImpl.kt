/*
 * Maps the DAO's stream of cached counter entities into counter snapshots, looking each counter up
 * by key. Equal consecutive snapshots are dropped.
 */
package pl.melrinex.cache.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform

import pl.melrinex.cache.db.CounterCacheDao
import pl.melrinex.cache.domain.CounterCacheEntity

import timber.log.Timber

class CounterUseCaseImpl @Inject constructor(
    private val counterCacheDao: CounterCacheDao,
) : CounterUseCase() {

    override operator fun invoke(): Flow<Data> =
        counterCacheDao.getCounterCacheEntityFlow()
            .transform { list ->
                val data = Data()

                // A key missing from the list keeps the default of 0. For example, a list holding
                // only KEY_CART with value 3 yields counterCart 3 and zeros elsewhere.
                val final = Data(
                    counterCart = list.findValueOrNull("KEY_CART")
                        ?: data.counterCart,
                    counterFavorites = list.findValueOrNull("KEY_FAVORITE")
                        ?: data.counterFavorites,
                    counterReservation = list.findValueOrNull("KEY_RESERVATION")
                        ?: data.counterReservation,
                    counterMessages = list.findValueOrNull("KEY_MESSAGES")
                        ?: data.counterMessages,
                    counterActiveVouchers = list.findValueOrNull("KEY_ACTIVE_VOUCHERS")
                        ?: data.counterActiveVouchers,
                )

                Timber.d("CounterUseCase: $final")

                emit(final)
            }
            .catch {
                // An upstream failure emits one all-zero snapshot, and then the flow completes, so
                // later DAO updates are not observed.
                emit(Data())
            }
            .distinctUntilChanged()

    /**
     * Takes the first entity whose key matches, and gives null when none matches or its value is
     * null.
     */
    private fun List<CounterCacheEntity>.findValueOrNull(key: String): Int? = this.find { it.key == key }?.value?.toInt()
}
