package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

/**
 * The property group that an option belongs to.
 */
data class GroupDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
