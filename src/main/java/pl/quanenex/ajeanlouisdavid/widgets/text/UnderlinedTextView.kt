/*
 * A text view that draws a line under each laid-out line of text. The color, stroke width and
 * visibility come from the UnderlinedTextView styleable and can be changed at runtime. The color
 * and width setters update the shared paint through refreshPaint, while visibility needs only a
 * redraw, and every setter calls invalidate. onDraw draws the lines first and then lets
 * AppCompatTextView paint the text over them.
 */
package pl.quanenex.ajeanlouisdavid.widgets.text

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import pl.quanenex.ajeanlouisdavid.R

class UnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val rect = Rect()
    private val paint = Paint()
    /**
     * Read only by the property initializers below, which run before init recycles the array, so
     * it must not be read after construction.
     */
    private val styledAttr: TypedArray =
        context.obtainStyledAttributes(attrs, R.styleable.UnderlinedTextView, defStyleAttr, 0)

    // styleable indices: 0 = color, 1 = underlineVisible, 2 = underlineWidth
    var underlineColor: Int = styledAttr.getColor(0, UNDERLINE_COLOR_DEFAULT)
        set(value) {
            field = value
            refreshPaint()
            invalidate()
        }

    /**
     * No dp conversion is applied, so the value is used in pixels both as the stroke width and as
     * the offset below each baseline.
     */
    var underlineWidth: Float = styledAttr.getFloat(2, UNDERLINE_WIDTH_DEFAULT)
        set(valueInDP) {
            field = valueInDP
            refreshPaint()
            invalidate()
        }

    var underlineVisible: Boolean = styledAttr.getBoolean(1, UNDERLINE_VISIBLE_DEFAULT)
        set(visible) {
            field = visible
            invalidate()
        }

    init {
        styledAttr.recycle()
        refreshPaint()
    }

    override fun onDraw(canvas: Canvas) {
        if (underlineVisible) {
            drawUnderline(canvas)
        }
        super.onDraw(canvas)
    }

    /**
     * These working fields are reused on every draw, so drawUnderline allocates nothing.
     */
    private var baselineFromRect = 0
    private var firstChar = 0
    private var lastChar = 0
    private var startX = 0F
    private var endX = 0F

    private fun drawUnderline(canvas: Canvas) {
        var count = lineCount
        if (count > 0) {
            count--
            for (i in 0..count) {
                // getLineBounds returns the line's baseline in view coordinates, and the line is
                // drawn underlineWidth below it, so a baseline of 40 with a width of 10 gives y =
                // 50.
                baselineFromRect = getLineBounds(i, rect)
                firstChar = layout.getLineStart(i)
                // getLineVisibleEnd leaves out trailing whitespace, so the underline spans only
                // the visible characters.
                lastChar = layout.getLineVisibleEnd(i)
                startX = layout.getPrimaryHorizontal(firstChar)
                endX = layout.getPrimaryHorizontal(lastChar)
                canvas.drawLine(
                    startX,
                    baselineFromRect + underlineWidth,
                    endX,
                    baselineFromRect + underlineWidth,
                    paint
                )
            }
        }
    }

    /**
     * Copies the current color and width into the shared paint and returns that paint; init and
     * both setters call it so that drawing uses the latest values.
     */
    private fun refreshPaint(): Paint {
        return with(paint) {
            color = underlineColor
            strokeWidth = underlineWidth
            style = Paint.Style.STROKE
            this
        }
    }

    companion object {
        private const val UNDERLINE_COLOR_DEFAULT = Color.BLACK
        private const val UNDERLINE_WIDTH_DEFAULT = 10F
        private const val UNDERLINE_VISIBLE_DEFAULT = true
    }
}
