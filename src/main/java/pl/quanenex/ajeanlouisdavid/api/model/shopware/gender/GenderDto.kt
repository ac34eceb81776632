/*
 * Gson maps the JSON keys groupId, id and name onto a gender entry's three required strings.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.gender

import com.google.gson.annotations.SerializedName

data class GenderDto(
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
