package pl.melrinex.core.error.pragmatists

import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.serialization.SerializationException
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.error.isBadRequestError
import pl.melrinex.core.error.isForbiddenError
import pl.melrinex.core.error.isNotFoundError
import pl.melrinex.core.error.isServerError
import pl.melrinex.core.error.isUnauthorizedError
import pl.melrinex.core.error.isUpdateRequiredError
import pl.melrinex.core.mapper.ModelMapper
import retrofit2.HttpException
import timber.log.Timber

object PragmatistsErrorMapperImpl : ModelMapper<Throwable, PragmatistsError> {

  override fun mapToTarget(model: Throwable): PragmatistsError {

    // Type order matters: SocketTimeoutException extends InterruptedIOException, so its branch
    // must come first or timeouts would map to InterruptedIOError.
    val error = when (model) {
      is HttpException -> {
        // Each status check matches a distinct code or range, so a status such as 409 reaches
        // GenericApiError.
        when {
          model.isBadRequestError() -> PragmatistsError.BadRequestError(model)
          model.isUnauthorizedError() -> PragmatistsError.UnauthorizedError(model)
          model.isForbiddenError() -> PragmatistsError.ForbiddenError(model)
          model.isServerError() -> PragmatistsError.InternalServerError(model)
          model.isNotFoundError() -> PragmatistsError.NotFoundError(model)
          model.isUpdateRequiredError() -> PragmatistsError.UpdateRequiredError(model)
          else -> PragmatistsError.GenericApiError(model)
        }
      }
      is SSLHandshakeException -> PragmatistsError.HandshakeError(model)
      is SocketTimeoutException -> PragmatistsError.TimeoutError(model)
      is UnknownHostException -> PragmatistsError.UnknownHostError(model)
      is SerializationException -> PragmatistsError.SerializationError(model)
      is InterruptedIOException -> PragmatistsError.InterruptedIOError(model)
      else -> PragmatistsError.GenericApiError(model)
    }

    // Every mapped error is logged, including expected ones such as 401, before it is returned.
    Timber.e(error)

    return error
  }
}
