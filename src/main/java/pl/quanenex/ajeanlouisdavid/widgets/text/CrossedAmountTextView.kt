/*
 * Wraps an inflated AmountTextView (crossedPrice) and passes it every amount. Init passes null, so
 * its visibility starts from the non-positive case.
 */
package pl.quanenex.ajeanlouisdavid.widgets.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

class CrossedAmountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), AmountDisplay {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_crossed_amount, this)
        setAmountWithPolishCurrency(null)
    }

    override fun setAmount(
        value: Double?,
        currency: String?,
        shouldUseProminentColor: Boolean
    ) {
        findViewById<AmountTextView>(R.id.crossedPrice).setAmount(value, currency, shouldUseProminentColor)
        // Passes to setVisible whether the amount is above zero: null, 0.0 and negative values
        // give false, while 19.99 gives true.
        setVisible(value != null && value > 0.0)
    }

    override fun setAmount(
        value: String?,
        currency: String?,
        shouldUseProminentColor: Boolean
    ) {
        // Passes false for the color flag, so an amount parsed from a string always uses the
        // non-prominent color.
        setAmount(value?.toDoubleOrNull(), currency, false)
    }

    override fun setAmountWithPolishCurrency(value: Double?) {
        setAmount(value)
    }
}
