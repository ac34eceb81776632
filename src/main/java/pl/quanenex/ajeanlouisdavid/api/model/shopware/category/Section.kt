/*
 * Wraps the JSON "blocks" array, which Gson turns into a list of Block.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("blocks")
    val blocks: List<Block>
)
