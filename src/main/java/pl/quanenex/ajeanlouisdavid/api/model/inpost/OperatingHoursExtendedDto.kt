/*
 * Wraps one customer value that Gson fills with whatever JSON type it finds.
 */
package pl.quanenex.ajeanlouisdavid.api.model.inpost

import com.google.gson.annotations.SerializedName

data class OperatingHoursExtendedDto(
    @SerializedName("customer")
    val customer: Any
)
