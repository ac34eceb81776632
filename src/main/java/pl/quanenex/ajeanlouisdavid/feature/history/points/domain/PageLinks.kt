/*
 * Holds the paging links of a response, mapped by the same keys for Gson and Jackson; either link
 * may be null.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

class PageLinks(
    @SerializedName("next") @JsonProperty("next") val next: String?,
    @SerializedName("previous") @JsonProperty("previous") val previous: String?
)
