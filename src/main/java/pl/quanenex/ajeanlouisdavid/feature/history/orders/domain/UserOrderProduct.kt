/*
 * Gson model of one product line within an order, convertible into the voucher feature's
 * OrderProduct.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.orders.domain

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import pl.quanenex.ajeanlouisdavid.feature.voucher.domain.OrderProduct

class UserOrderProduct(
        @SerializedName("productCode") val id: String,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("marketingName") val marketingName: String,
        @SerializedName("productType") val productType: String,
        @SerializedName("totalValue") val totalValue: Double,
        @SerializedName("unitPrice") val unitPrice: BigDecimal
) {
    /**
     * Arguments go positionally as code, quantity, type, unit price and name; totalValue is not
     * carried over.
     */
    fun toOrderProduct() = OrderProduct(id, quantity, productType, unitPrice, marketingName)
}
