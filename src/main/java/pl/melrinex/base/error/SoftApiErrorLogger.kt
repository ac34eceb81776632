/*
 * Writes a Timber warning with the HTTP status code and request URL, and attaches the exception's
 * stack trace.
 */
package pl.melrinex.base.error

import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Records a non-2xx response without throwing; the caller still gets the mapped error.
 */
object SoftApiErrorLogger {
    fun log(exception: HttpException, response: Response<*>) {
        Timber.w(exception, "API error ${response.code()} for ${response.raw().request.url}")
    }
}
