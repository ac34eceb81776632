/*
 * Base for API errors; for Retrofit HTTP failures it keeps the server's error body and its text.
 */
package pl.melrinex.core.error

import okhttp3.ResponseBody
import retrofit2.HttpException

sealed class ApiError(throwable: Throwable) : JldError(throwable) {

  val errorBody: ResponseBody?

  init {
    this.errorBody = when (throwable) {
      is HttpException -> throwable.response()?.errorBody()
      else -> null
    }
  }

  /**
   * Reads the body once, at construction; empty when no HTTP body exists.
   */
  val errorString: String = errorBody?.string().orEmpty()
}
