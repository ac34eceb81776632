/*
 * Supplies images for text built with Html.fromHtml. getDrawable returns an empty placeholder at
 * once, then a coroutine on the IO dispatcher loads the URL with Coil and scales the image to the
 * screen width. It hands the image to the placeholder and reassigns the TextView's text on the
 * main thread so the view lays out again. The placeholder draws nothing until its inner drawable
 * is set, so failed loads stay invisible.
 */
package pl.melrinex.blog_ui.component

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlImageGetter(
    private val resources: Resources,
    val textView: TextView
) : Html.ImageGetter {

    override fun getDrawable(url: String): Drawable {
        // The caller's spanned text keeps this same object, so filling it in later changes what
        // the span draws without rebuilding the text.
        val holder = BitmapDrawablePlaceHolder(resources, null)

        GlobalScope.launch(Dispatchers.IO) {
            try {
                val imageLoader = ImageLoader(textView.context)
                val imageRequest = ImageRequest.Builder(textView.context)
                    .data(url)
                    .allowHardware(false)
                    .build()
                val imageResult = imageLoader.execute(imageRequest)
                // The cast throws for any non-success result, and the catch below absorbs it,
                // leaving the placeholder empty.
                val drawable = (imageResult as SuccessResult).drawable
                // Fit the image to the screen width minus a margin, keeping its aspect ratio
                val desiredWidth = getScreenWidth() - 150
                val ratio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
                // On a 1080 px wide screen desiredWidth is 930, and an 800×400 image gives ratio
                // 2.0, so desiredHeight is 465.
                val desiredHeight = (desiredWidth / ratio).toInt()
                drawable.setBounds(10, 20, desiredWidth, desiredHeight)
                holder.setDrawable(drawable)
                // The holder's own bounds are what the span measures, so they must match the inner
                // drawable's or the reserved space would be wrong.
                holder.setBounds(10, 20, desiredWidth, desiredHeight)

                withContext(Dispatchers.Main) {
                    // Re-setting the text forces the TextView to redraw with the loaded image
                    textView.text = textView.text
                }
            } catch (e: Throwable) {
                // Loading failed; the placeholder stays empty
            }
        }

        return holder
    }

    /**
     * This is the full display width from system resources, not the TextView's width.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) :
        BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null
        /**
         * Drawing delegates to the loaded image, and before setDrawable is called nothing is
         * drawn.
         */
        override fun draw(canvas: Canvas) {
            if (drawable != null) {
                drawable!!.draw(canvas)
            }
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

    }
}
