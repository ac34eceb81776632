/*
 * Logs every throwable under the ErrorHandler tag and then routes it to one of four handlers the
 * implementer supplies. API errors go to the handler for their own subtype. Every other throwable
 * ends up in handleOtherErrors.
 */
package pl.melrinex.base.error

import pl.melrinex.core.error.ApiError
import pl.melrinex.core.error.CrehlerError
import pl.melrinex.core.error.JldError
import pl.melrinex.core.error.OtherError
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.error.PrestashopError
import timber.log.Timber

interface ErrorHandler {
    fun handle(throwable: Throwable) {
        Timber.tag("ErrorHandler").e(throwable)

        // A throwable outside the app's error types is wrapped in OtherError, so handleOtherErrors
        // still receives a JldError.
        when (throwable) {
            is ApiError -> when (throwable) {
                is CrehlerError -> handleCrehlerError(throwable)
                is PragmatistsError -> handlePragmatistsError(throwable)
                is PrestashopError -> handlePrestashopError(throwable)
            }
            is OtherError -> handleOtherErrors(throwable)
            else -> handleOtherErrors(OtherError(throwable))
        }
    }

    fun handleCrehlerError(error: CrehlerError)

    fun handlePragmatistsError(error: PragmatistsError)

    fun handlePrestashopError(error: PrestashopError)

    fun handleOtherErrors(error: JldError)
}
