/*
 * Holds a phone number split into a required area code and an optional number.
 */
package pl.quanenex.ajeanlouisdavid.model

data class PhoneNumberWithAreaCode(
    val areaCode: String,
    val number: String?
)
