/*
 * A configurator group by id and name, with options that each point at a product id.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response

import com.google.gson.annotations.SerializedName

data class ConfiguratorDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("options")
    val options: List<OptionDto>
)
