package pl.melrinex.core.error

sealed class PrestashopError(throwable: Throwable) : ApiError(throwable) {

  class UnauthorizedError(throwable: Throwable) : PrestashopError(throwable)

  class ValidationError(throwable: Throwable) : PrestashopError(throwable)

  class InternalServerError(throwable: Throwable) : PrestashopError(throwable)

  class NotFoundError(throwable: Throwable) : PrestashopError(throwable)

  class UnknownHostError(throwable: Throwable) : PrestashopError(throwable)

  class TimeoutError(throwable: Throwable) : PrestashopError(throwable)

  class SerializationError(throwable: Throwable) : PrestashopError(throwable)

  class GenericApiError(throwable: Throwable) : PrestashopError(throwable)
}
