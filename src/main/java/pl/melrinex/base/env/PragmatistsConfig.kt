package pl.melrinex.base.env

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Scheme and host are read from baseUrl, so a changed baseUrl moves them too.
 */
data class PragmatistsConfig(
    override val baseUrl: String,
    val timeoutSeconds: Long,
    val youTubeVideoId: String,
    val chomikThree: String,
) : UrlConfig {
    /**
     * Both are null when baseUrl does not parse as an HTTP or HTTPS URL.
     */
    val scheme: String? get() = baseUrl.toHttpUrlOrNull()?.scheme
    val host: String? get() = baseUrl.toHttpUrlOrNull()?.host
}
