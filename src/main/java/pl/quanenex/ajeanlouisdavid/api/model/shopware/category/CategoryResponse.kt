/*
 * Top-level category response holding the category name and its CmsPage, read through Gson.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class CategoryResponse(

	@field:SerializedName("cmsPage")
	val cmsPage: CmsPage,

	@field:SerializedName("name")
	val name: String
)
