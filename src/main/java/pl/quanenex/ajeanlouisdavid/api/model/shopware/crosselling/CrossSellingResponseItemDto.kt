/*
 * Pairs one CrossSellingDto with its list of ProductDto, which Gson reads from the JSON keys
 * "crossSelling" and "products".
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.crosselling

import com.google.gson.annotations.SerializedName

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductDto

data class CrossSellingResponseItemDto(
    @SerializedName("crossSelling")
    val crossSelling: CrossSellingDto,
    @SerializedName("products")
    val products: List<ProductDto>
)
