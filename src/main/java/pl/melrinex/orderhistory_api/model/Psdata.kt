package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One order of the history list; dateUpd reads "yyyy-MM-dd HH:mm:ss" and totalPaid holds a number.
 */
@Serializable
data class Psdata(
    @SerialName("id_order") val idOrder: String,
    @SerialName("date_upd") val dateUpd: String,
    @SerialName("order_state") val orderState: String,
    @SerialName("total_paid") val totalPaid: String,
)
