/*
 * Callback that receives the pay-again tap, with the tapped order and a context.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.orders.ui

import android.content.Context

import pl.quanenex.ajeanlouisdavid.feature.history.orders.domain.UserOrder

interface PayAgainListener {
    fun onPayAgainClicked(context: Context, order: UserOrder)
}
