/*
 * Gives the points a transaction added ("in") and removed ("out"); either may be null.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points.domain

import com.google.gson.annotations.SerializedName

class TransactionPoints(
    @SerializedName("in") val increment: Int?,
    @SerializedName("out") val decrement: Int?
)
