/*
 * Gson model for an address given as two free-text lines.
 */
package pl.quanenex.ajeanlouisdavid.api.model.inpost

import com.google.gson.annotations.SerializedName

data class AddressDto (
	@SerializedName("line1") val line1 : String,
	@SerializedName("line2") val line2 : String
)
