/*
 * Holds one checkout address and turns it into multi-line display text, picking an invoice,
 * company-delivery or plain-delivery layout from its own fields.
 */
package pl.melrinex.checkout_data.domain

data class CheckoutAddressDelivery(
    val id: String,
    val firstname: String,
    val lastname: String,
    val phoneMobile: String,
    val address1: String,
    val address2: String,
    val postcode: String,
    val city: String,
    val vatNumber: String,
    val isInvoice: Boolean,
    val company: String
) {

    /**
     * Computed once when the object is built; isInvoice is checked first, so an invoice address
     * with a blank company still gets the invoice layout.
     */
    val displayText: String = when {
        isInvoice -> getDisplayInvoiceText()
        company.isNotBlank() -> getDisplayDeliveryTextWithAdditionalInfo()
        else -> getDisplayDeliveryText()
    }

    private fun getDisplayDeliveryText(): String = """
        $firstname $lastname
        $address1 $address2
        $postcode $city
        $phoneMobile
    """.trimIndent()

    private fun getDisplayDeliveryTextWithAdditionalInfo(): String = """
        $firstname $lastname
        $address1 $address2
        $postcode $city
        $phoneMobile
        $company
    """.trimIndent()

    /**
     * Leaves out names, phone and address2.
     */
    private fun getDisplayInvoiceText(): String = """
        $company
        $address1
        $postcode $city
        NIP: $vatNumber
        """.trimIndent()
}
