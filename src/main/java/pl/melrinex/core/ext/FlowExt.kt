/*
 * Wraps each value in DataState.Data. An upstream exception, including one thrown while mapping,
 * becomes a single final DataState.Error, and the flow then completes.
 */
package pl.melrinex.core.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import pl.melrinex.core.datastate.DataState

fun <T> Flow<T>.asDataState(): Flow<DataState<T>> = flow<DataState<T>> {
    emitAll(map { DataState.Data(it) })
}.catch {
    emit(DataState.Error(it))
}
