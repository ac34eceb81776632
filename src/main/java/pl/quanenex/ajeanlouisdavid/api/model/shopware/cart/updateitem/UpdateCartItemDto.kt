/*
 * Cart line item for an update request, with Gson mapping each field to the JSON key of the same
 * name.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.updateitem

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ItemTypeDto

/**
 * Only referencedId is nullable.
 */
data class UpdateCartItemDto(

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("quantity")
	val quantity: Int,

	@field:SerializedName("referencedId")
	val referencedId: String?,

	@field:SerializedName("type")
	val type: ItemTypeDto,
)
