/*
 * Page content as a list of Section entries, read through Gson.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class CmsPage(

	@field:SerializedName("sections")
	val sections: List<Section>
)
