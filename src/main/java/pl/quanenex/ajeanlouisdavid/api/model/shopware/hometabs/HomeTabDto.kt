package pl.quanenex.ajeanlouisdavid.api.model.shopware.hometabs

import com.google.gson.annotations.SerializedName

/**
 * One category of the navigation tree that the home screen shows as a tab.
 */
data class HomeTabDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
