/*
 * Shows a count wrapped in brackets, such as "(3)", using three TextSwitchers for the opening
 * bracket, the value and the closing bracket, so each part can animate on its own. A TextSwitcher
 * needs a factory before it can create the children it shows, so setFactoryLayout must run before
 * setCounterValue; init calls it with the default item layout. setCounterValue compares the
 * previous count with the new one to choose which switchers change and which animation pair they
 * use. The brackets appear or disappear only when the count moves away from zero or back to zero.
 */
package pl.quanenex.ajeanlouisdavid.widgets.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextSwitcher
import pl.quanenex.ajeanlouisdavid.R

class CounterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.component_counter_layout, this)
        gravity = Gravity.CENTER_VERTICAL
        setFactoryLayout()
    }

    /**
     * Clears each switcher's children and installs a factory that inflates counterLayout, which
     * must have a TextView root because a TextSwitcher accepts only TextViews. Calling it again
     * replaces the shown views, so their text stays empty until the next setCounterValue.
     */
    fun setFactoryLayout(counterLayout: Int = R.layout.item_product_counter) {
        findViewById<TextSwitcher>(R.id.counterSwitcherStart).removeAllViews()
        findViewById<TextSwitcher>(R.id.counterSwitcherStart).setFactory {
            inflate(
                context,
                counterLayout,
                null
            )
        }
        findViewById<TextSwitcher>(R.id.counterSwitcherValue).removeAllViews()
        findViewById<TextSwitcher>(R.id.counterSwitcherValue).setFactory {
            inflate(
                context,
                counterLayout,
                null
            )
        }
        findViewById<TextSwitcher>(R.id.counterSwitcherEnd).removeAllViews()
        findViewById<TextSwitcher>(R.id.counterSwitcherEnd).setFactory {
            inflate(
                context,
                counterLayout,
                null
            )
        }
    }

    /**
     * The cases are checked in order: both counts zero, a start from zero, an increase, then any
     * drop or equal count. For example, 2 to 3 swaps only the value text, while 1 to 0 clears the
     * whole "(1)".
     */
    fun setCounterValue(beforeCount: Int, currentCount: Int) {
        // When both counts are zero, all three parts are cleared, as for the first call on an
        // empty counter.
        if (beforeCount == 0 && currentCount == 0) {
            changeSwitcherValue(
                switcherView = findViewById(R.id.counterSwitcherStart),
                animIn = R.anim.slide_text_in_top,
                animOut = R.anim.slide_text_out_bottom,
                value = null
            )
            changeSwitcherValue(
                switcherView = findViewById(R.id.counterSwitcherEnd),
                animIn = R.anim.slide_text_in_top,
                animOut = R.anim.slide_text_out_bottom,
                value = null
            )
            changeSwitcherValue(
                switcherView = findViewById(R.id.counterSwitcherValue),
                animIn = R.anim.slide_text_in_top,
                animOut = R.anim.slide_text_out_bottom,
                value = null
            )
        } else if (beforeCount == 0) {
            // Coming from zero, the brackets appear together with the value, so 0 to 1 shows
            // "(1)".
            changeSwitcherValue(
                switcherView = findViewById(R.id.counterSwitcherStart),
                animIn = R.anim.slide_text_in_bottom,
                animOut = R.anim.slide_text_out_top,
                value = "("
            )
            changeSwitcherValue(
                switcherView = findViewById(R.id.counterSwitcherEnd),
                animIn = R.anim.slide_text_in_bottom,
                animOut = R.anim.slide_text_out_top,
                value = ")"
            )
            changeSwitcherValue(
                switcherView = findViewById(R.id.counterSwitcherValue),
                animIn = R.anim.slide_text_in_bottom,
                animOut = R.anim.slide_text_out_top,
                value = currentCount.toString()
            )
        } else if (beforeCount < currentCount) {
            // An increase from a non-zero count keeps the brackets and replaces only the number.
            changeSwitcherValue(
                switcherView = findViewById(R.id.counterSwitcherValue),
                animIn = R.anim.slide_text_in_bottom,
                animOut = R.anim.slide_text_out_top,
                value = currentCount.toString()
            )
        } else {
            // Reached when the count drops or stays the same; an equal count still sets the value
            // again, which replays the animation.
            if (currentCount == 0) {
                changeSwitcherValue(
                    switcherView = findViewById(R.id.counterSwitcherStart),
                    animIn = R.anim.slide_text_in_top,
                    animOut = R.anim.slide_text_out_bottom,
                    value = null
                )
                changeSwitcherValue(
                    switcherView = findViewById(R.id.counterSwitcherEnd),
                    animIn = R.anim.slide_text_in_top,
                    animOut = R.anim.slide_text_out_bottom,
                    value = null
                )
                changeSwitcherValue(
                    switcherView = findViewById(R.id.counterSwitcherValue),
                    animIn = R.anim.slide_text_in_top,
                    animOut = R.anim.slide_text_out_bottom,
                    value = null
                )
            } else {
                changeSwitcherValue(
                    switcherView = findViewById(R.id.counterSwitcherValue),
                    animIn = R.anim.slide_text_in_top,
                    animOut = R.anim.slide_text_out_bottom,
                    value = currentCount.toString()
                )
            }
        }
    }

    private fun changeSwitcherValue(
        switcherView: TextSwitcher,
        animIn: Int,
        animOut: Int,
        value: String?,
    ) {
        // The animations are set before setText because setText moves to the next child and runs
        // whichever in and out animations are set at that moment.
        switcherView.setInAnimation(context, animIn)
        switcherView.setOutAnimation(context, animOut)
        // A null value shows empty text in the incoming child.
        switcherView.setText(value)
    }
}
