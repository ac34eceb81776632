package pl.melrinex.base.env

/**
 * A server the app can talk to; the debug screen lists and picks these by baseUrl.
 */
interface UrlConfig {
    val baseUrl: String
}
