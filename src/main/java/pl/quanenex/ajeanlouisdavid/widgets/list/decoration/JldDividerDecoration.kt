/*
 * Draws a divider drawable over a RecyclerView, below each attached child and optionally at the
 * list's top. Each divider spans the list's width inside its horizontal padding and is as tall as
 * the drawable's intrinsic height. The two flags decide whether the top divider and the one under
 * the last attached child are drawn.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pl.quanenex.ajeanlouisdavid.R

class JldDividerDecoration @JvmOverloads constructor(context: Context, @DrawableRes dividerResId: Int =
                               R.drawable.divider_product_voucher_dot) : RecyclerView.ItemDecoration() {
    private val divider: Drawable

    var drawDividerOnFirstItem = false
    var drawDividerOnLastItem = false

    init {
        // Throws if the resource yields no drawable.
        divider = ContextCompat.getDrawable(context, dividerResId)!!
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dl = parent.paddingLeft
        val dr = parent.width - parent.paddingRight

        val dCount = parent.childCount
        if (dCount > 0) {
            for (i in 0 until dCount) {
                // Divider above the first item, at the top of the list
                if (i == 0 && drawDividerOnFirstItem) {
                    divider.setBounds(dl, 0, dr, divider.intrinsicHeight)
                    divider.draw(c)
                }
                // Example: with three children and both flags false, dividers go below children 0
                // and 1 only.
                if (i != dCount - 1 || drawDividerOnLastItem) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Starts just below the child's bottom margin.
                    val dTop = child.bottom + params.bottomMargin
                    val dBottom = dTop + divider.intrinsicHeight

                    divider.setBounds(dl, dTop, dr, dBottom)
                    divider.draw(c)
                }
            }
        }
    }
}
