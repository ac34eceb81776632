/*
 * Holds a first name, a last name and a salutation id, which Gson maps to JSON keys of the same
 * names.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.customer

import com.google.gson.annotations.SerializedName

data class ChangeProfileDto(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("salutationId")
    val salutationId: String,
)
