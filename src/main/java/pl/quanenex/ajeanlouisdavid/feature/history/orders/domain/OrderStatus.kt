/*
 * Maps each order status to a label string and a text color resource; the color is resolved
 * against a Context only when needed.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.orders.domain

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import pl.quanenex.ajeanlouisdavid.R

enum class OrderStatus(@StringRes val labelResId: Int, @ColorRes private val colorLabelResId: Int) {
    NEW(R.string.payment_processing_now, R.color.green),
    COMPLETED(R.string.payment_successful, R.color.green),
    PENDING(R.string.waiting_for_payment, R.color.greyish_brown),
    /**
     * Shares PENDING's label and color, so the two statuses look identical on screen.
     */
    WAITING_FOR_CONFIRMATION(R.string.waiting_for_payment, R.color.greyish_brown),
    CANCELED(R.string.payment_failed, R.color.lipstick);

    fun providerTextColor(context: Context) = ContextCompat.getColor(context, colorLabelResId)

}
