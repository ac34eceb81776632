/*
 * Turns a throwable from a Crehler call into a CrehlerError subtype that wraps the original as its
 * cause. HTTP failures are sorted with the unauthorized, server and not-found checks. Timeouts,
 * unknown hosts and serialization failures each get their own subtype, and anything else becomes
 * GenericApiError.
 */
package pl.melrinex.base.error.crehler

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.SerializationException
import pl.melrinex.core.error.CrehlerError
import pl.melrinex.core.error.isNotFoundError
import pl.melrinex.core.error.isServerError
import pl.melrinex.core.error.isUnauthorizedError
import pl.melrinex.core.mapper.ModelMapper
import retrofit2.HttpException

object CrehlerErrorMapperImpl : ModelMapper<Throwable, CrehlerError> {
    override fun mapToTarget(model: Throwable): CrehlerError = when (model) {
        is HttpException -> when {
            // The checks run in this order, so a response that passes more than one check takes
            // the first match.
            model.isUnauthorizedError() -> CrehlerError.UnauthorizedError(model)
            model.isServerError() -> CrehlerError.InternalServerError(model)
            model.isNotFoundError() -> CrehlerError.NotFoundError(model)
            else -> CrehlerError.GenericApiError(model)
        }
        is SocketTimeoutException -> CrehlerError.TimeoutError(model)
        is UnknownHostException -> CrehlerError.UnknownHostError(model)
        is SerializationException -> CrehlerError.SerializationError(model)
        else -> CrehlerError.GenericApiError(model)
    }
}
