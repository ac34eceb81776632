/*
 * Draws a divider drawable under visible RecyclerView children, inset from the parent's left and
 * right padding by an optional extra amount. It skips the last visible child and any child whose
 * index is in skipItemIndexes. Nothing is drawn when the divider is null.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class LineItemDecorator
    @JvmOverloads constructor(
        private val divider: Drawable?,
        private var skipItemIndexes: List<Int> = emptyList()
) : RecyclerView.ItemDecoration() {

    private var horizontalPaddingPx: Int = 0

    // The padding is cut to whole pixels by toInt, so 12.7 becomes 12, and the skip list stays
    // empty.
    constructor(divider: Drawable?, extraHorizontalPadding: Float) : this(divider) {
        this.horizontalPaddingPx = extraHorizontalPadding.toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let { drawDivider(it, canvas, parent) }
    }

    // Indexes are view child positions, not adapter positions. With 3 children the range is 0..1,
    // and with 0 or 1 child it is empty.
    private fun drawDivider(divider: Drawable, canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft + horizontalPaddingPx
        val right = parent.width - parent.paddingRight - horizontalPaddingPx
        // The last visible child gets no divider below it
        val childCount = parent.childCount - 2

        (0..childCount).forEach { i ->
            if (!skipItemIndexes.contains(i)) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider begins below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
