// Stand-in for the marketing SDK's result types, which no registry serves.
package com.zenvoto.core.api.result

/** Called once when an operation ends; errorCause is null on success. */
fun interface CompletionListener {
    fun onCompleted(errorCause: Throwable?)
}

/** Either a result or the error that stopped it. */
class Try<T> private constructor(val result: T?, val errorCause: Throwable?) {
    companion object {
        fun <T> success(result: T) = Try(result, null)
        fun <T> failure(errorCause: Throwable) = Try<T>(null, errorCause)
    }
}
