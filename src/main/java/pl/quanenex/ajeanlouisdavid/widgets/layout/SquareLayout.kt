/*
 * Makes a FrameLayout square by measuring it with the width spec in both directions.
 */
package pl.quanenex.ajeanlouisdavid.widgets.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout as tall as it is wide.
 */
class SquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the width spec as the height constraint, an exact width of 300 also gives a height
        // of 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
