/*
 * Declares an invokable source of counter snapshots as a flow, where any counter not supplied
 * stays at zero.
 */
package pl.melrinex.cache.usecase

import kotlinx.coroutines.flow.Flow

abstract class CounterUseCase : () -> Flow<CounterUseCase.Data> {

    data class Data(
        val counterCart: Int = 0,
        val counterFavorites: Int = 0,
        val counterReservation: Int = 0,
        val counterMessages: Int = 0,
        val counterActiveVouchers: Int = 0,
    )
}
