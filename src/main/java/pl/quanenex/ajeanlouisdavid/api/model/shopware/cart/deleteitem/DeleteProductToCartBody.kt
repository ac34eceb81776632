/*
 * Holds string ids that Gson writes as an array under the JSON key ids.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.deleteitem

import com.google.gson.annotations.SerializedName

data class DeleteProductToCartBody(
    @SerializedName("ids") val ids: List<String>
)
