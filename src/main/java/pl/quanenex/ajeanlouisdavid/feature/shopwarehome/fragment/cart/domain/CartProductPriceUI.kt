/*
 * Holds a cart line's unit price, total price and optional regular price as a Parcelable value.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartProductPriceUI(
    val unitPrice: Double,
    val totalPrice: Double,
    val regularPrice: Double?
) : Parcelable
