/*
 * Gson model of a customer whose seven fields are read from JSON keys of the same names;
 * "apiAlias" is not one of the six fields listed in CustomerBodyDto.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.customer

import com.google.gson.annotations.SerializedName

data class CustomerDto(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("salutationId")
    val salutationId: String,
)
