/*
 * Overlay that shows a loading message and blocks touches. It starts hidden, show() makes it
 * visible with an optional string resource, and hide() takes it out of layout.
 */
package pl.quanenex.ajeanlouisdavid.widgets.progress

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import android.widget.TextView
import pl.quanenex.ajeanlouisdavid.R

class JldProgressLayout constructor(
	context: Context,
	attrs: AttributeSet
) : FrameLayout(context, attrs) {

	init {
		setupView(context)
		isClickable = true
	}

	private fun setupView(context: Context) {
		View.inflate(context, R.layout.template_dialog_loader, this)
		setBackgroundResource(R.color.progress_bck_layout)
		hide()
	}

	fun show(@StringRes messageResId: Int = -1) {
		// -1 is the default and means no message, so any earlier text is cleared.
		if (messageResId != -1) {
			findViewById<TextView>(R.id.loader_text).setText(messageResId)
		} else {
			findViewById<TextView>(R.id.loader_text).text = null
		}
		visibility = VISIBLE
	}

	fun hide() {
		visibility = GONE
	}

	/**
	 * Returning true keeps children from getting touches, and because isClickable is set, the
	 * layout itself consumes them.
	 */
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		return true
	}

}
