/*
 * Gson body carrying one nullable comment; by default Gson leaves a null field out of the JSON.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.order

import com.google.gson.annotations.SerializedName

data class CreateOrderBodyDto(
    @SerializedName("comment") val comment: String?,
)
