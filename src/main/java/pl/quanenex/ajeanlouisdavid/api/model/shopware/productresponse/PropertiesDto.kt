/*
 * Wraps a nullable list of property entries under the entities key.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class PropertiesDto(
    @SerializedName("entities")
    val entities: List<PropertyDto>?
)
