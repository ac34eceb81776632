/*
 * Compound view for a from–to price filter. It reuses the generic filter container layout and
 * swaps that layout's content for two price fields. It keeps the section expanded and hides its
 * indicator. As a TextWatcher on both fields, it runs validatePrice after every edit, which sets
 * or clears an error on the price input layout. validate and the getPrice methods read that error
 * and the field texts back, so callers should check validate before reading prices.
 */
package pl.quanenex.ajeanlouisdavid.feature.product.filter.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import pl.quanenex.ajeanlouisdavid.R
import androidx.core.view.children
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.hide
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout

class FilterPriceContainer(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    TextWatcher {

    var min: Int = 0
    var max: Int = 0

    /**
     * Order matters here. The container layout must be inflated before its content container can
     * be found and emptied. The price layout is inflated only after the emptying, so it is not
     * removed as well.
     */
    init {
        inflate(context, R.layout.widget_filters_container, this)
        val referenceViews = findViewById<LinearLayout>(R.id.filterExpandableLayoutContentContainer)
        removeViewsWithoutClearButton(referenceViews)
        inflate(context, R.layout.widget_filter_price_container, referenceViews)
        initAttributeSet(attrs)
        findViewById<ExpandableLayout>(R.id.filterExpandableLayout).toggle(true)
        findViewById<AppCompatImageView>(R.id.filterExpandableIndicator).hide()
        setListeners()
    }

    private fun removeViewsWithoutClearButton(container: ViewGroup) {
        // Children are copied into a list first, so views are removed after the pass over the
        // children ends, not while it runs; only the clear-button view stays.
        container.children
            .filter { it.id != pl.melrinex.R.id.clearFilterNameTextView }
            .toList()
            .onEach { container.removeView(it) }
    }

    private fun initAttributeSet(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FiltersContainer,
            0, 0
        ).apply {
            // Reads index 0 of the FiltersContainer styleable as the title string resource, with
            // title_about as the fallback; recycle must come after the last read.
            setTitle(getResourceId(0, R.string.title_about))
            recycle()
        }
    }

    private fun setListeners() {
        findViewById<EditText>(R.id.fromEditText).addTextChangedListener(this)
        findViewById<EditText>(R.id.toEditText).addTextChangedListener(this)
        // Clearing the fields fires afterTextChanged, and with a blank field validatePrice clears
        // any range error.
        findViewById<TextView>(R.id.clearFilterNameTextView)?.setOnClickListener {
            findViewById<EditText>(R.id.fromEditText).setText("")
            findViewById<EditText>(R.id.toEditText).setText("")
        }
    }

    /**
     * Flips the expanded state and sets the indicator to match. For example, when the section is
     * expanded, this gives the state [-state_checked] and collapses the layout.
     */
    private fun toggleExpandableItems() {
        val isExpanded = findViewById<ExpandableLayout>(R.id.filterExpandableLayout).isExpanded
        val newCheckedState = !isExpanded
        // A negative state id marks the checked state as unset.
        val expandableIndicatorImageState =
            intArrayOf((if (newCheckedState) 1 else -1) * android.R.attr.state_checked)
        findViewById<AppCompatImageView>(R.id.filterExpandableIndicator).setImageState(expandableIndicatorImageState, true)
        findViewById<ExpandableLayout>(R.id.filterExpandableLayout).toggle(newCheckedState)
    }

    fun setTitle(@StringRes nameRes: Int) {
        findViewById<TextView>(R.id.filterNameTextView).setText(nameRes)
    }

    fun setValue(priceFrom: String?, priceTo: String?) {
        findViewById<EditText>(R.id.fromEditText).setText(priceFrom)
        findViewById<EditText>(R.id.toEditText).setText(priceTo)
    }

    /**
     * Shows an error only when both fields are non-blank and from exceeds to, such as 50 and 20.
     * The pair 20 and 50, equal values, or any blank field clear the error.
     */
    private fun validatePrice() {
        if (findViewById<EditText>(R.id.fromEditText).isNumber() &&
            findViewById<EditText>(R.id.toEditText).isNumber() &&
            findViewById<EditText>(R.id.fromEditText).getNumber() > findViewById<EditText>(R.id.toEditText).getNumber()
        ) {
            findViewById<TextInputLayout>(R.id.priceInputLayout).error = context.getString(R.string.invalid_price_range)
            findViewById<TextInputLayout>(R.id.priceInputLayout).isErrorEnabled = true
        } else {
            findViewById<TextInputLayout>(R.id.priceInputLayout).error = null
            findViewById<TextInputLayout>(R.id.priceInputLayout).isErrorEnabled = false
        }
    }

    private fun EditText.getNumber() = text.toString().toInt()

    private fun EditText.isNumber() = !text.toString().isBlank()

    fun showMinMaxHint() {
        findViewById<EditText>(R.id.fromEditText).hint = context.getString(R.string.label_min)
        findViewById<EditText>(R.id.toEditText).hint = context.getString(R.string.label_max)
    }

    /**
     * Reads the error last set by validatePrice. It reflects the fields only after a text change
     * has run validation; setValue also triggers validation through the watcher.
     */
    fun validate(): Boolean {
        val fromEditTextError = findViewById<TextInputLayout>(R.id.priceInputLayout).error
        return fromEditTextError.isNullOrBlank()
    }

    /**
     * Returns null for empty or whitespace-only text, otherwise the text as entered, untrimmed.
     */
    fun getPriceFrom() = findViewById<EditText>(R.id.fromEditText).text.toString().takeIf { it.isNotBlank() }?.let {
        findViewById<EditText>(R.id.fromEditText).text.toString()
    }

    fun getPriceTo() = findViewById<EditText>(R.id.toEditText).text.toString().takeIf { it.isNotBlank() }?.let {
        findViewById<EditText>(R.id.toEditText).text.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        validatePrice()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to do.
    }
}
