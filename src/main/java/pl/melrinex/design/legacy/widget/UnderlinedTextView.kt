/*
 * Draws a line under each laid-out line of text, running from the line's first character to its
 * last visible one. Color, stroke width and visibility are read from XML attributes in init and
 * can be changed later through the setters. The color and width setters rebuild the shared paint
 * before invalidating, so onDraw always paints with current values.
 */
package pl.melrinex.design.legacy.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import pl.melrinex.design.R

class UnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Scratch state reused on every draw so nothing is allocated per frame; only drawUnderline
     * writes these fields.
     */
    private val rect = Rect()
    private val paint = Paint()
    private val styledAttr: TypedArray
    private var baselineFromRect = 0
    private var firstChar = 0
    private var lastChar = 0
    private var endX = 0f
    private var startX = 0f

    @ColorInt
    private var underlineColor = UNDERLINE_COLOR_DEFAULT

    /**
     * Read with getFloat in init, so the attribute value becomes the stroke width as given, with
     * no dimension conversion.
     */
    private var underlineWidth = UNDERLINE_WIDTH_DEFAULT
    private var underlineVisible = UNDERLINE_VISIBLE_DEFAULT

    fun getUnderlineColor(): Int {
        return underlineColor
    }

    fun getUnderlineWidth(): Float {
        return underlineWidth
    }

    fun getUnderlineVisible(): Boolean {
        return underlineVisible
    }

    fun setUnderlineColor(@ColorInt underlineColor: Int) {
        this.underlineColor = underlineColor
        refreshPaint()
        invalidate()
    }

    fun setUnderlineWidth(underlineWidth: Float) {
        this.underlineWidth = underlineWidth
        refreshPaint()
        invalidate()
    }

    /**
     * Visibility does not affect the paint, so only a redraw is needed here.
     */
    fun setUnderlineVisible(underlineVisible: Boolean) {
        this.underlineVisible = underlineVisible
        invalidate()
    }

    /**
     * Drawing before super.onDraw puts the underline beneath the text glyphs.
     */
    override fun onDraw(canvas: Canvas) {
        if (underlineVisible) {
            drawUnderline(canvas)
        }
        super.onDraw(canvas)
    }

    private fun drawUnderline(canvas: Canvas) {
        val lineCount = lineCount
        if (lineCount > 0) {
            // The loop counts lines from 1, so each call passes i - 1 as the zero-based line
            // index. With no laid-out text, lineCount is 0 and nothing is drawn.
            for (i in 1..lineCount) {
                // One line of text area to get bounds
                baselineFromRect = getLineBounds(i - 1, rect)
                firstChar = layout.getLineStart(i - 1)
                // getLineVisibleEnd excludes trailing whitespace, so a line ending in spaces is
                // underlined only up to its last visible character.
                lastChar = layout.getLineVisibleEnd(i - 1)
                startX = layout.getPrimaryHorizontal(firstChar)
                endX = layout.getPrimaryHorizontal(lastChar)
                // The stroke is centered on baseline + width. With a width of 10, it spans 5 to 15
                // pixels below the baseline.
                canvas.drawLine(
                    startX,
                    (baselineFromRect + underlineWidth),
                    endX,
                    (baselineFromRect + underlineWidth),
                    paint
                )
            }
        }
    }

    private fun refreshPaint(): Paint {
        return paint.apply {
            color = underlineColor
            strokeWidth = underlineWidth
            style = Paint.Style.STROKE
        }
    }

    companion object {
        private const val UNDERLINE_COLOR_DEFAULT = -0x1000000
        private const val UNDERLINE_WIDTH_DEFAULT = 10f
        private const val UNDERLINE_VISIBLE_DEFAULT = true
    }

    /**
     * Runs after the property initializers above it, so attribute values replace the defaults.
     * refreshPaint comes last so the paint matches the values just read.
     */
    init {
        styledAttr = context.obtainStyledAttributes(attrs, R.styleable.UnderlinedTextView, defStyleAttr, 0)

        underlineColor = styledAttr.getColor(
            R.styleable.UnderlinedTextView_underlineColor,
            UNDERLINE_COLOR_DEFAULT
        )
        underlineWidth = styledAttr.getFloat(
            R.styleable.UnderlinedTextView_underlineWidth,
            UNDERLINE_WIDTH_DEFAULT
        )
        underlineVisible = styledAttr.getBoolean(
            R.styleable.UnderlinedTextView_underlineVisible,
            UNDERLINE_VISIBLE_DEFAULT
        )

        styledAttr.recycle()

        refreshPaint()
    }
}
