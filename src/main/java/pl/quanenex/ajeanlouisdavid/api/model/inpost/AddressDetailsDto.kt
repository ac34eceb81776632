/*
 * Gson model for one address, split into separate fields read from snake_case JSON keys.
 */
package pl.quanenex.ajeanlouisdavid.api.model.inpost

import com.google.gson.annotations.SerializedName

/**
 * Because flatNumber is typed Any, Gson fills it with whatever JSON type arrives.
 */
data class AddressDetailsDto (
	@SerializedName("building_number") val buildingNumber : String,
	@SerializedName("city") val city : String,
	@SerializedName("flat_number") val flatNumber : Any,
	@SerializedName("post_code") val postCode : String,
	@SerializedName("province") val province : String,
	@SerializedName("street") val street : String
)
