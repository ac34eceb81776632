/*
 * Pairs an association name with its nested CriteriaX criteria, both read through Gson.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Association(

	@field:SerializedName("association")
	val association: String,

	@field:SerializedName("criteria")
	val criteria: CriteriaX
)
