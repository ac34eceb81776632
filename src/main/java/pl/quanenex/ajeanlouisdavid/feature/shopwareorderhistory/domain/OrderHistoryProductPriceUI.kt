/*
 * Holds a product line's unit price, total price and optional regular price, and is parcelable so
 * it can be passed between Android components.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderHistoryProductPriceUI(
    val unitPrice: Double,
    val totalPrice: Double,
    val regularPrice: Double?,
) : Parcelable
