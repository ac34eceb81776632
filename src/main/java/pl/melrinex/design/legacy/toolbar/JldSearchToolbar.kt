/*
 * Implements a search bar overlay whose own visibility marks whether search is open;
 * showSearchView and hideSearchView toggle that visibility. Typed text is debounced by 300 ms on
 * the main thread and sent to searchListener, with empty text sent as null. The back action closes
 * the bar. The clear action empties the field, and that change passes through the same stream, so
 * the listener then receives a null query.
 */
package pl.melrinex.design.legacy.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.melrinex.core.ext.setVisible
import pl.melrinex.design.databinding.TemplateStateableSearchToolbarBinding

class JldSearchToolbar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    var cartIcon: View? = null
    var cartBadge: ComposeView? = null

    /**
     * Assigned only by showSearchView when the bar was hidden; it is kept after hiding, so later
     * text events still reach it.
     */
    var searchListener: ToolbarSearchListener? = null
    var binding: TemplateStateableSearchToolbarBinding =
        TemplateStateableSearchToolbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )


    init {
        binding.toolbarBackAction.setOnClickListener {
            hideSearchView()
        }
        binding.toolbarClearAction.setOnClickListener {
            binding.toolbarSearchEt.setText("")
        }
        binding.toolbarSearchEt.imeOptions = EditorInfo.IME_ACTION_SEARCH
        cartIcon = binding.toolbarSearchAppCartIcon
        cartBadge = binding.toolbarSearchAppCartBadge
        // skipInitialValue drops the text present at subscription, so nothing fires during
        // construction; debounce waits for a 300 ms pause, so quickly typing "abc" yields one call
        // with "abc" rather than three.
        binding.toolbarSearchEt.textChanges()
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { charSequence ->
                    binding.toolbarClearAction.setVisible(false)
                    if (charSequence != null && charSequence.isNotEmpty()) {
                        searchListener?.onQueryTextChange(charSequence.toString())
                    } else {
                        searchListener?.onQueryTextChange(null)
                    }
                },
                {
                    // A stream error is reported the same way as an empty query, as null.
                    searchListener?.onQueryTextChange(null)
                }
            )
    }

    fun searchIsOpen(): Boolean {
        return visibility == View.VISIBLE
    }

    fun hideSearchView(): Boolean {
        if (visibility == View.VISIBLE) showToolbarSearch(false)
        return true
    }

    fun showSearchView(listener: ToolbarSearchListener?): Boolean {
        // Calling this while the bar is already open keeps the earlier listener and ignores the
        // new one.
        if (visibility != View.VISIBLE) {
            searchListener = listener
            showToolbarSearch(true)
        }
        return true
    }

    private fun showToolbarSearch(isShow: Boolean) {
        this.setVisible(isShow)
    }
}
