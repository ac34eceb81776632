/*
 * Parcelable order-creation result holding the created order's id and its order number.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateOrderResponseUI(
    val id: String,
    val orderNumber: String
) : Parcelable
