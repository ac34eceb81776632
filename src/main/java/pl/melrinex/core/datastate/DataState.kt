package pl.melrinex.core.datastate

/**
 * Works as a meta-event.
 * Unwrap the data when a data non-null otherwise, null.
 */
sealed class DataState<out TYPE> {
    data class Data<out TYPE>(val data: TYPE, val cache: Boolean = false) : DataState<TYPE>() {
        /**
         * Outside the constructor, so equals, hashCode and copy ignore it; a copy starts
         * unhandled.
         */
        private var handled = false

        /**
         * Returns the data on the first call and marks it as handled; later calls return null.
         */
        fun getDataIfNotHandled(): TYPE? =
            if (handled) {
                null
            } else {
                handled = true
                data
            }
    }

    data class Error(val throwable: Throwable) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
    object Empty : DataState<Nothing>()

    val isLoading get() = this is Loading
    val isSuccess get() = this is Data
    val isEmpty get() = this is Empty
    val isError get() = this is Error
    val isComplete get() = isSuccess || isError

    /**
     * Throws ClassCastException unless the state is Data.
     */
    val requireData get() = (this as Data).data

    val maybeData get() = (this as? Data)?.data
    /**
     * Reading this consumes the data: a second read returns null.
     */
    val maybeDataIfNotHandled get() = (this as? Data)?.getDataIfNotHandled()

    val maybeError get() = (this as? Error)?.throwable
}
