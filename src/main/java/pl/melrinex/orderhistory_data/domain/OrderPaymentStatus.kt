package pl.melrinex.orderhistory_data.domain

enum class OrderPaymentStatus {
    PAID,
    CANCELLED,
    WAITING_FOR_PAYMENT;

    companion object {
        /**
         * Any value other than PAID or CANCELLED reads as still waiting for the payment.
         */
        fun fromString(value: String): OrderPaymentStatus =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: WAITING_FOR_PAYMENT
    }
}
