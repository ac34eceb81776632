/*
 * Token pair contract in which isValid is true only when both access and refresh tokens are
 * non-null.
 */
package pl.melrinex.base.store

interface PragmatistsToken {
  suspend fun deleteToken()

  var refreshToken: String?
  var accessToken: String?

  fun isValid() =
    listOf(
      accessToken != null,
      refreshToken != null
    )
      .all { it }

  val bearerAccessToken: String get() = "Bearer $accessToken"
}
