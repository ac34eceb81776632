/*
 * Pairs a base URL, which satisfies UrlConfig, with an API key.
 */
package pl.melrinex.base.env

data class CrehlerConfig(
    override val baseUrl: String,
    val apiKey: String,
) : UrlConfig
