/*
 * Keeps the older entry point working by passing every argument unchanged to
 * DataStateProcessor.process, so defaults and callback order are identical.
 */
package pl.melrinex.core.datastate

import timber.log.Timber

@Deprecated("DataStateProcessor")
object NetworkResultProcessor {

    @Deprecated(
        "compatibility",
        replaceWith = ReplaceWith("DataStateProcessor.process()")
    )
    fun <DATA> processNetworkResult(
        dataState: DataState<out DATA>,
        showProgress: () -> Unit = {},
        hideProgress: () -> Unit = {},
        data: (DATA) -> Unit = {},
        noData: () -> Unit = {},
        showError: (Throwable) -> Unit = Timber.DebugTree()::e
    ) {
        // showError is passed as the error callback.
        DataStateProcessor.process(dataState, showProgress, hideProgress, data, noData, showError)
    }
}
