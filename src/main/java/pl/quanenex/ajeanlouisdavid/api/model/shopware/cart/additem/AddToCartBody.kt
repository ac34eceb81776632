/*
 * Wraps AddCartItemDto entries under the JSON key items in one request body.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.additem

import com.google.gson.annotations.SerializedName

data class AddToCartBody(
    @SerializedName("items") val items: List<AddCartItemDto>
)
