/*
 * Connection settings for the Prestashop backend, including its tokenSecret.
 */
package pl.melrinex.base.env

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The host is read from baseUrl, so a changed baseUrl moves it too.
 */
data class PrestashopConfig(
    override val baseUrl: String,
    val timeoutSeconds: Long,
    val tokenSecret: String,
) : UrlConfig {
    /**
     * Null when baseUrl does not parse as an HTTP or HTTPS URL.
     */
    val host: String? get() = baseUrl.toHttpUrlOrNull()?.host
}
