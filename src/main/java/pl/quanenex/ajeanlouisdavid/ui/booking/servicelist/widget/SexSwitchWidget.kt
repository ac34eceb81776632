/*
 * Wraps a Compose two-tab row (woman, man) in a LinearLayout so view layouts can embed it, and
 * reports the choice through a callback property. The selected index is remembered Compose state
 * that starts at 0.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import pl.melrinex.design.redesign.composable.JldOvalTabRow
import pl.quanenex.ajeanlouisdavid.R

class SexSwitchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called from composition rather than from a click handler, so it can fire on any
     * recomposition, including the first with true.
     */
    var onSexSelectionLister: ((isFemale: Boolean) -> Unit)? = null

    init {
        removeAllViews()

        addView(ComposeView(context).apply {
            // Keeps the composition until the view tree's lifecycle owner is destroyed instead of
            // disposing it on window detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                val state = remember { mutableStateOf(0) }

                JldOvalTabRow(state, listOf(context.getString(R.string.label_woman), context.getString(R.string.label_man)))

                // Tab index 0 is the "woman" tab
                onSexSelectionLister?.invoke(state.value == 0)
            }
        })
    }
}
