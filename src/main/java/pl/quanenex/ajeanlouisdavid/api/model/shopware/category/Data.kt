/*
 * Gson maps the JSON keys products and sliderItems into ProductDto and SliderItem lists.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductDto

data class Data(
    @SerializedName("products")
    val products: List<ProductDto>,
    @SerializedName("sliderItems")
    val sliderItems: List<SliderItem>
)
