/*
 * Request body that carries a single InPost identifier under the JSON key inpostId.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.inpost

import com.google.gson.annotations.SerializedName

data class InPostBodyDto(
    @SerializedName("inpostId")
    val inpostId: String
)
