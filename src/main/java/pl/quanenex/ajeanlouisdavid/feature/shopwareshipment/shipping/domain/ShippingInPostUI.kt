/*
 * Maps the server's InPost setting string to an enum value; any other string, including null,
 * becomes NONE.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain

enum class ShippingInPostUI() {
    PREPAYMENT, CASH_ON_DELIVERY, NONE;

    companion object {
        fun parseServerValue(value: String?) =
            when (value) {
                "prepayment" -> PREPAYMENT
                "cash_on_delivery" -> CASH_ON_DELIVERY
                else -> NONE
            }
    }
}
