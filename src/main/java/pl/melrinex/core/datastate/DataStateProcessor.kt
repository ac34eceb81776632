/*
 * Dispatches a DataState to the caller's callbacks by its subtype. Every callback defaults to
 * doing nothing except error, which logs through a Timber DebugTree.
 */
package pl.melrinex.core.datastate

import timber.log.Timber

object DataStateProcessor {
    private const val TAG = "Result"

    fun <DATA> process(
        dataState: DataState<out DATA>,
        showProgress: () -> Unit = {},
        hideProgress: () -> Unit = {},
        data: (DATA) -> Unit = {},
        noData: () -> Unit = {},
        error: (Throwable) -> Unit = Timber.DebugTree()::e
    ) {
        // Each state other than Loading calls hideProgress before its own callback, so progress
        // shown during loading is cleared whatever the outcome.
        when (dataState) {
            is DataState.Loading -> {
                showProgress()
            }
            is DataState.Data -> {
                hideProgress()
                data(dataState.data)
            }
            is DataState.Empty -> {
                hideProgress()
                noData()
            }
            is DataState.Error -> {
                hideProgress()
                error(dataState.throwable)
            }
        }

    }
}
