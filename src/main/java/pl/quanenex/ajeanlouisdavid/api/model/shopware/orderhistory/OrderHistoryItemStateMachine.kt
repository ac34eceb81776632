/*
 * Pairs a status's display name with its technicalName, a shape shared by orders and transactions.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName

data class OrderHistoryItemStateMachine(

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("technicalName")
    val technicalName: String
)
