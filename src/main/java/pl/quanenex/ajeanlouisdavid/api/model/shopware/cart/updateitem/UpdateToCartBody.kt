/*
 * Request body that wraps the cart item updates under the JSON key "items".
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.updateitem

import com.google.gson.annotations.SerializedName

data class UpdateToCartBody(

	@field:SerializedName("items")
	val items: List<UpdateCartItemDto>,
)
