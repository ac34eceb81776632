/*
 * Describes one product property by id and name, with an optional list of options and an optional
 * group.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class PropertyDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("options")
    val options: List<OptionDto>?,
    @SerializedName("group")
    val group: GroupDto?,
)
