/*
 * A quantity stepper: the plus and minus buttons change amount, the view redraws its text and
 * minus buttons, and each click's value passes through a debounced subject to
 * amountChangeListener.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

class ShopWareWidgetProductAmount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * This runs after each assignment: above 1 the active minus shows, and at exactly 1 the
     * inactive one does, so going from 2 to 1 swaps them.
     */
    var amount: Int by Delegates.observable(1) { _, oldValue, newValue ->
        findViewById<ImageButton>(R.id.minus).setVisible(newValue > 1)
        findViewById<ImageButton>(R.id.minus_inactive).setVisible(newValue == 1)
        findViewById<TextView>(R.id.amount_text).text = "$amount"
    }
    var amountChangeListener: (Int) -> Unit = {}

    init {
        inflate(context, R.layout.widget_show_ware_product_amount, this)

        // The observer does not fire for the initial value, so the text is set here.
        findViewById<TextView>(R.id.amount_text).text = "$amount"

        val amountChangeSubject = PublishSubject.create<Int>()
        // Debounce delivers only a value followed by 500 ms without another click, so quick taps
        // from 1 to 2 to 3 reach the listener once, with 3.
        amountChangeSubject.debounce(500, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe {
                amountChangeListener.invoke(it)
            }

        findViewById<ImageButton>(R.id.plus).setOnClickListener { _ ->
            amount += 1
            amountChangeSubject.onNext(amount)
        }
        // Only the active minus button decrements; minus_inactive gets no handler here.
        findViewById<ImageButton>(R.id.minus).setOnClickListener { _ ->
            amount -= 1
            amountChangeSubject.onNext(amount)
        }
    }

    companion object {
        private const val MIN_AMOUNT = 1
    }
}
