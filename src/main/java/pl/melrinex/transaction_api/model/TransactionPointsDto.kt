/*
 * Reads the JSON "in" and "out" point counts; only "in" defaults to null when missing.
 */
package pl.melrinex.transaction_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TransactionPointsDto(
    @SerialName("in")
    val increment: Int? = null,
    @SerialName("out")
    val decrement: Int?
)
