/*
 * Holds a screen's UI state, a loading flag and the last error as state flows, each with a mutable
 * backing flow and a read-only view of it.
 */
package pl.melrinex.core.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

abstract class StateViewModel<T>(private val initUiState: T): BaseViewModel() {
    val _uiState = MutableStateFlow(initUiState)
    val uiState: StateFlow<T> = _uiState.asStateFlow()

    val uiStateValue: T get() = uiState.value

    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    val _error = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = _error.asStateFlow()

    /**
     * Logs the throwable and publishes it on error, where it stays until something else overwrites
     * it.
     */
    fun defaultErrorHandler(throwable: Throwable) {
        Timber.e(throwable)
        _error.value = throwable
    }
}
