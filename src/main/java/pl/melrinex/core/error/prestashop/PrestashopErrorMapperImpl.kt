/*
 * Converts any Throwable from a PrestaShop API call into a PrestashopError subtype and logs it.
 * HTTP failures are sorted by the isXxxError checks, while timeouts, unknown hosts and parsing
 * failures each get their own type. Anything else becomes GenericApiError.
 */
package pl.melrinex.core.error.prestashop

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.SerializationException
import pl.melrinex.core.error.PrestashopError
import pl.melrinex.core.error.isNotFoundError
import pl.melrinex.core.error.isServerError
import pl.melrinex.core.error.isUnauthorizedError
import pl.melrinex.core.error.isValidationError
import pl.melrinex.core.mapper.ModelMapper
import retrofit2.HttpException
import timber.log.Timber

object PrestashopErrorMapperImpl : ModelMapper<Throwable, PrestashopError> {

    override fun mapToTarget(model: Throwable): PrestashopError {
        val mappedError = when (model) {
            is HttpException ->
                when {
                    // The checks run top to bottom and the first match wins, so if two predicates
                    // hold for one response, reordering them changes the result. An HttpException
                    // matching none of them falls to GenericApiError.
                    model.isUnauthorizedError() ->
                        PrestashopError.UnauthorizedError(model)

                    model.isServerError() ->
                        PrestashopError.InternalServerError(model)

                    model.isNotFoundError() ->
                        PrestashopError.NotFoundError(model)

                    model.isValidationError() ->
                        PrestashopError.ValidationError(model)

                    else ->
                        PrestashopError.GenericApiError(model)
                }

            is SocketTimeoutException ->
                PrestashopError.TimeoutError(model)

            is UnknownHostException ->
                PrestashopError.UnknownHostError(model)

            is SerializationException ->
                PrestashopError.SerializationError(model)

            else ->
                PrestashopError.GenericApiError(model)
        }

        // Every result is logged here, so callers need not log it again.
        Timber.e(mappedError)
        return mappedError
    }
}
