/*
 * Only exceptions thrown upstream are caught; an exception thrown by the collector itself still
 * propagates.
 */
package pl.melrinex.core.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import pl.melrinex.core.datastate.DataState
import timber.log.Timber

/**
 * Upstream exceptions are logged, emitted as a final Error, then the flow completes.
 */
fun <T> Flow<DataState<T>>.catchEmitDataState(): Flow<DataState<T>> {
    return catch { e ->
        Timber.e(e)
        emit(DataState.Error(e))
    }
}
