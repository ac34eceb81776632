/*
 * Exception for failed API calls; the secondary constructor joins endpoint, code and details into
 * a three-line message.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware

data class ShopWareApiException(override val message: String) : Exception(message) {
    constructor(endpoint: String, code: String, details: String) : this(
        message = """
                $endpoint
                $code
                $details
            """.trimIndent()
    )
}
