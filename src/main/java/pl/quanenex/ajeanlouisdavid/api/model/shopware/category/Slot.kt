/*
 * Gson reads a slot's Config and Data objects and its "slot" and "type" strings into one object.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Slot(
    @SerializedName("config")
    val config: Config,
    @SerializedName("data")
    val data: Data,
    @SerializedName("slot")
    val slot: String,
    @SerializedName("type")
    val type: String
)
