/*
 * Top-level wishlist response, which Gson splits into the page of products and the wishlist
 * record.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist

import com.google.gson.annotations.SerializedName

data class WhishlistResponseDto(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("products")
    val products: ProductsDto,
    @SerializedName("wishlist")
    val wishlist: WishlistDto
)
