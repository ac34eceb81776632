/*
 * Gson maps a JSON object's name string and its nested criteria object here.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Entity(
    @SerializedName("criteria")
    val criteria: Criteria,
    @SerializedName("name")
    val name: String
)
