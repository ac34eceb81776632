/*
 * Holds one history record as a kotlinx.serialization data class whose properties are all strings,
 * mapped to snake_case keys through SerialName where the Kotlin names differ.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-nullable and has no default, so decoding fails when any key is missing or
 * null, while properties without SerialName use their own names as keys.
 */
@Serializable
data class HistoryDto(
    val canceled: String,
    val color: String,
    @SerialName("date_add")
    val dateAdd: String,
    val deleted: String,
    val delivery: String,
    val hidden: String,
    @SerialName("id_employee")
    val idEmployee: String,
    @SerialName("id_order")
    val idOrder: String,
    @SerialName("id_order_history")
    val idOrderHistory: String,
    @SerialName("id_order_state")
    val idOrderState: String,
    val invoice: String,
    val logable: String,
    @SerialName("module_name")
    val moduleName: String,
    @SerialName("order_status")
    val orderStatus: String,
    @SerialName("ostate_name")
    val ostateName: String,
    val paid: String,
    @SerialName("pdf_delivery")
    val pdfDelivery: String,
    @SerialName("pdf_invoice")
    val pdfInvoice: String,
    @SerialName("send_email")
    val sendEmail: String,
    val shipped: String,
    val unremovable: String
)
