package pl.melrinex.core.error

sealed class PragmatistsError(throwable: Throwable) : ApiError(throwable) {

  class BadRequestError(throwable: Throwable) : PragmatistsError(throwable)

  class UnauthorizedError(throwable: Throwable) : PragmatistsError(throwable)

  class ForbiddenError(throwable: Throwable) : PragmatistsError(throwable)

  class InternalServerError(throwable: Throwable) : PragmatistsError(throwable)

  class NotFoundError(throwable: Throwable) : PragmatistsError(throwable)

  class UpdateRequiredError(throwable: Throwable) : PragmatistsError(throwable)

  class UnknownHostError(throwable: Throwable) : PragmatistsError(throwable)

  class TimeoutError(throwable: Throwable) : PragmatistsError(throwable)

  class SerializationError(throwable: Throwable) : PragmatistsError(throwable)

  class InterruptedIOError(throwable: Throwable) : PragmatistsError(throwable)

  class HandshakeError(throwable: Throwable) : PragmatistsError(throwable)

  class GenericApiError(throwable: Throwable) : PragmatistsError(throwable)

  /**
   * Plain substring search over the captured error body text; a missing body leaves errorString
   * empty, so any non-empty code gives false.
   */
  fun containsError(errorCode: String) = errorString.contains(errorCode)
}
