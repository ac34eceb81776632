/*
 * Holds checkout customer contacts, shown as full name, phone and email lines.
 */
package pl.melrinex.checkout_data.domain

data class CheckoutCustomer(
    val email: String,
    val firstname: String,
    val lastname: String,
    val phone: String
) {
    val displayText: String
        get() = """
            $firstname $lastname
            $phone
            $email
        """.trimIndent()
}
