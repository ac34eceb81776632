/*
 * Gson reads an Entity, a required flag, a source string and a list of string values from JSON.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Products(
    @SerializedName("entity")
    val entity: Entity,
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: List<String>
)
