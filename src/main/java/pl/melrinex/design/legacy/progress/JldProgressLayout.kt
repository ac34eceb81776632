/*
 * Frame layout that inflates a loader template into itself and starts hidden. While visible, it
 * swallows every touch so views beneath cannot be tapped. show sets an optional message and
 * reveals the layout; hide removes it from layout.
 */
package pl.melrinex.design.legacy.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.StringRes

import pl.melrinex.design.R
import pl.melrinex.design.databinding.TemplateDialogLoaderBinding

class JldProgressLayout(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    init {
        setupView(context)
        // Clickable, so touches that land on the overlay are consumed instead of passing to views
        // behind it.
        isClickable = true
    }

    lateinit var binding: TemplateDialogLoaderBinding

    private fun setupView(context: Context) {
        binding = TemplateDialogLoaderBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundResource(R.color.progress_bck_layout)
        hide()
    }

    /**
     * Returning true intercepts every touch before any child view receives it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    /**
     * -1 means no message, and the text is then cleared so an earlier message does not linger.
     */
    fun show(@StringRes messageResId: Int = -1) {
        if (messageResId != -1) {
            binding.loaderText.setText(messageResId)
        } else {
            binding.loaderText.setText(null)
        }
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
