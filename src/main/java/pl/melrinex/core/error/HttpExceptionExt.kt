/*
 * Classifies Retrofit HTTP failures by status code and offers Throwable overloads that check the
 * type first. A factory builds an HttpException with a JSON body for a given code.
 */
package pl.melrinex.core.error

import java.net.HttpURLConnection
import kotlin.KotlinNullPointerException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

fun HttpException.isBadRequestError(): Boolean = code() == 400

fun HttpException.isUnauthorizedError(): Boolean = code() == 401

fun HttpException.isForbiddenError(): Boolean = code() == 403

fun HttpException.isNotFoundError(): Boolean = code() == 404

fun HttpException.isValidationError(): Boolean = code() == 422

fun HttpException.isUpdateRequiredError(): Boolean = code() == 426

/**
 * Matches 500 and every higher code, so 503 counts as a server error too.
 */
fun HttpException.isServerError(): Boolean = code() >= HttpURLConnection.HTTP_INTERNAL_ERROR

/**
 * After the smart cast, the call resolves to the HttpException extension above rather than
 * recursing.
 */
fun Throwable.isUnauthorizedError(): Boolean = this is HttpException && isUnauthorizedError()

fun Throwable.isForbiddenError(): Boolean = this is HttpException && isForbiddenError()

fun Throwable.isUpdateRequiredError(): Boolean = this is HttpException && isUpdateRequiredError()

fun Throwable.isServerError(): Boolean = this is HttpException && isServerError()

fun Throwable.isNullPinterError(): Boolean = this is KotlinNullPointerException

/**
 * Response.error rejects codes below 400, so only error statuses can be built;
 * createHttpException(404) yields an exception whose isNotFoundError() is true.
 */
fun createHttpException(code: Int, message: String = ""): HttpException {
  return HttpException(
      Response.error<ResponseBody>(
          code,
          message.toResponseBody("application/json".toMediaTypeOrNull())
      )
  )
}
