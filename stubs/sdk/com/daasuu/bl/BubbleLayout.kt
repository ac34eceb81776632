// Stand-in for BubbleLayout, which no registry serves: a FrameLayout drawn as a rounded bubble
// with an arrow on its bottom edge, pointing down at the given x.
package com.daasuu.bl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * XML attributes reach only FrameLayout, and the arrow size, corner radius, white fill and bottom
 * direction are fixed, whereas BubbleLayout reads these from its own attributes.
 */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val arrowSize = 8 * density
    private val radius = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val path = Path()
    private var arrowPosition = 0f

    init {
        setWillNotDraw(false)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + arrowSize.toInt())
    }

    /** x of the arrow's left edge in this view's coordinates. */
    fun setArrowPosition(arrowPosition: Float) {
        this.arrowPosition = arrowPosition
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bottom = height - arrowSize
        val x = arrowPosition.coerceIn(radius, (width - radius - 2 * arrowSize).coerceAtLeast(radius))
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), bottom), radius, radius, Path.Direction.CW)
        path.moveTo(x, bottom - 1)
        path.lineTo(x + arrowSize, height.toFloat())
        path.lineTo(x + 2 * arrowSize, bottom - 1)
        path.close()
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
