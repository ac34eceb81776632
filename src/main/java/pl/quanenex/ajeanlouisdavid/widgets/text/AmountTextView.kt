/*
 * A text view that formats an amount with MoneyUtil.getPln and colors it lipstick when prominent,
 * or black otherwise; the string overload parses the text to a Double first.
 */
package pl.quanenex.ajeanlouisdavid.widgets.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.MoneyUtil

class AmountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs), AmountDisplay {

    override fun setAmount(value: String?, currency: String?, shouldUseProminentColor: Boolean) {
        // A string that does not parse, such as "12,50", becomes null before formatting.
        setAmount(value?.toDoubleOrNull(), currency, shouldUseProminentColor)
    }

    override fun setAmount(value: Double?, currency: String?, shouldUseProminentColor: Boolean) {
        text = MoneyUtil.getPln(value, currency)
        setTextColor(
            ContextCompat.getColor(
                context,
                if (shouldUseProminentColor) R.color.lipstick else R.color.black
            ))
    }

    override fun setAmountWithPolishCurrency(value: Double?) {
        // Relies on the interface defaults, so the currency is "zł" and the text is black.
        setAmount(value)
    }
}
