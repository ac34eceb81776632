/*
 * Draws voucher usage as a horizontal row of round dots separated by a dot divider. Every
 * settleCount call rebuilds the row from scratch. init sets the layout and then draws a fixed
 * sample usage, so the view shows dots before real data arrives.
 */
package pl.melrinex.voucher_ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import pl.melrinex.voucher_data.domain.VoucherUsage
import pl.melrinex.voucher_ui.R

class VoucherUsageIndicatorView : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_voucher_dot)
        settleCount(VoucherUsage(3, 2))
    }

    fun settleCount(usage: VoucherUsage, showOnlyLeft: Boolean = true) {
        // Old dots are cleared first so repeated calls do not stack.
        removeAllViews()

        if (showOnlyLeft) {
            // Left mode draws numbered dots 1..left, all unused. For example, left = 2 shows "1"
            // and "2". Zero or a negative value shows a single "0" dot.
            if (usage.left > 0) {
                (1..usage.left).map { addView(createDotView(false, it)) }
            } else addView(createDotView(false, 0))
        } else {
            // Total mode draws total unnumbered dots. Dot i is used when i <= total - left. Each
            // dot is inserted at index 0, which reverses the order. For example, total 3 and left
            // 1 gives used dots 1 and 2 and an unused dot 3, shown as unused, used, used.
            if (usage.total > 0) {
                (1..usage.total).forEach {
                    addView(
                        createDotView(it <= (usage.total - usage.left)),
                        0
                    )
                }
            } else addView(createDotView(false, 0))
        }
    }

    /**
     * A null number gives empty text, so the dot has no label.
     */
    private fun createDotView(used: Boolean, leftNumValue: Int? = null): View {
        val dotSize = resources.getDimensionPixelSize(R.dimen.voucher_dot_size)
        return TextView(ContextThemeWrapper(context, R.style.Roboto16White)).apply {
            text = leftNumValue?.toString() ?: ""
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(dotSize, dotSize)
            background =
                ContextCompat.getDrawable(this@VoucherUsageIndicatorView.context, R.drawable.selector_voucher_dot)
            // The selector background shows unused dots in the activated state.
            isActivated = !used
        }
    }
}
