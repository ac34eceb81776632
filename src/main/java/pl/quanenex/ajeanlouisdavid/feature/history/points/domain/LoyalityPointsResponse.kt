/*
 * Holds one page of the points history: the transactions from "data" and the paging links from
 * "links".
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points.domain

import com.google.gson.annotations.SerializedName

class LoyalityPointsResponse(
    @SerializedName("data") val transactions: List<UserTransaction>,
    @SerializedName("links") val links: PageLinks
)
