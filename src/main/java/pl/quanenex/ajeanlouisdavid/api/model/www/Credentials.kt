package pl.quanenex.ajeanlouisdavid.api.model.www

/**
 * Login body: the phone number with the SMS code sent to it.
 */
data class Credentials(
    val phone: String,
    val code: String,
    val firstName: String? = null,
    val lastName: String? = null
)
