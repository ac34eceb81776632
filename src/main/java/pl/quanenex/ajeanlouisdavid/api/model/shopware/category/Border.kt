/*
 * Boolean border value plus the string naming its source, mapped to JSON by Gson.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Border(

	@field:SerializedName("source")
	val source: String,

	@field:SerializedName("value")
	val value: Boolean
)
