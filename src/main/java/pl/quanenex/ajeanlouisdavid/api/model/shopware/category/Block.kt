/*
 * Groups a list of Slot entries under an apiAlias, deserialized by Gson.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Block(

	@field:SerializedName("apiAlias")
	val apiAlias: String,

	@field:SerializedName("slots")
	val slots: List<Slot>
)
