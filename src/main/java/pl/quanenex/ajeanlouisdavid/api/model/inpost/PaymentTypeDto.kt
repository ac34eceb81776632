/*
 * Gson maps the JSON keys "0" and "2" onto x0 and x2.
 */
package pl.quanenex.ajeanlouisdavid.api.model.inpost

import com.google.gson.annotations.SerializedName

data class PaymentTypeDto(
    @SerializedName("0") val x0: String,
    @SerializedName("2") val x2: String
)
