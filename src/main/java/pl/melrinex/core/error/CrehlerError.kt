/*
 * Lists the failure kinds for the Crehler API, each wrapping the original throwable through
 * ApiError. Because the class is sealed, a when over it can cover every subtype without an else
 * branch.
 */
package pl.melrinex.core.error

sealed class CrehlerError(throwable: Throwable) : ApiError(throwable) {
    class NotFoundError(throwable: Throwable) : CrehlerError(throwable)
    class UnauthorizedError(throwable: Throwable) : CrehlerError(throwable)
    class InternalServerError(throwable: Throwable) : CrehlerError(throwable)
    class TimeoutError(throwable: Throwable) : CrehlerError(throwable)
    class UnknownHostError(throwable: Throwable) : CrehlerError(throwable)
    class GenericApiError(throwable: Throwable) : CrehlerError(throwable)
    class SerializationError(throwable: Throwable) : CrehlerError(throwable)
}
