/*
 * Models a filter property and its options, and derives the checked options from them. List
 * extensions gather the selected option ids across all properties.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.domain.OptionUI
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

@Parcelize
data class PropertyUI(
    val id: String,
    val name: String,
    val options: List<OptionUI>
): Parcelable, ComparableListItem<String> {

    override val comparableAttr get() = id

    fun getSelectedOptions() = options.filter { it.checked }
    fun getSelectedOptionsIds() = getSelectedOptions().map { it.id }
    /**
     * Counts only checked options that also pass isOption(), so it can be less than the size of
     * getSelectedOptionsIds().
     */
    fun getSelectedOptionsCount() = getSelectedOptions().filter { it.isOption() }.size
}

/**
 * Concatenates ids in property order; an empty list gives an empty result.
 */
val List<PropertyUI>.selectedOptionsIds: List<String>
    get() = flatMap { it.getSelectedOptionsIds() }

val List<PropertyUI>.hasSelectedOptionsIds: Boolean
    get() = selectedOptionsIds.isNotEmpty()
