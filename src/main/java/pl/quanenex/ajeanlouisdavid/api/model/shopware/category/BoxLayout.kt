/*
 * String box-layout value plus the string naming its source, mapped by Gson.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class BoxLayout(

	@field:SerializedName("source")
	val source: String,

	@field:SerializedName("value")
	val value: String
)
