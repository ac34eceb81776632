/*
 * Top-level product details response: the product itself plus an optional configurator list, which
 * Gson leaves null when the key is absent.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductDto

data class ProductDetailsResponseDto(
    @SerializedName("configurator")
    val configurator: List<ConfiguratorDto>?,
    @SerializedName("product")
    val product: ProductDto
)
