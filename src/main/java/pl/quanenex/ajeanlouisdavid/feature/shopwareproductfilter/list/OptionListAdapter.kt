/*
 * Shows a flat list of OptionUI entries, using a category row or an option row for each item
 * according to its category flag. Each row's activated state mirrors the item's checked flag. A
 * tap flips that state on the row, writes it into the item, and then passes the item to the
 * matching callback. The owner's callbacks propagate state to related entries and redraw the list
 * themselves.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.domain.OptionUI
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

class OptionListAdapter(
    val categoryClickListener: (OptionUI) -> Unit,
    val optionClickListener: (OptionUI) -> Unit
) :
    ListAdapter<OptionUI, BaseViewHolder<OptionUI>>(ComparableItemCallback<OptionUI>()) {

    override fun onBindViewHolder(holder: BaseViewHolder<OptionUI>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * viewType is the layout id returned by getItemViewType, so it is inflated directly. Any id
     * other than the category layout gets an option holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OptionUI> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return if (viewType == R.layout.item_product_filter_category) {
            CategoryFilterViewHolder(view)
        } else {
            OptionFilterViewHolder(view)
        }
    }

    // The view type is the layout resource to inflate
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).category) R.layout.item_product_filter_category else R.layout.item_product_filter

    inner class CategoryFilterViewHolder(itemView: View) : BaseViewHolder<OptionUI>(itemView) {

        override fun bind(listItem: OptionUI) {
            requireContainerView().apply {
                findViewById<TextView>(R.id.filterCategoryNameTextView).text = listItem.name
                itemView.isActivated = listItem.checked

                // The listener is set again on every bind, so it always acts on the item currently
                // bound to this row. The row's state is flipped before checked is updated, so the
                // callback receives the item with its new value.
                itemView.setOnClickListener {
                    itemView.isActivated = !itemView.isActivated
                    listItem.checked = itemView.isActivated
                    categoryClickListener.invoke(listItem)
                }

            }
        }
    }

    inner class OptionFilterViewHolder(itemView: View) : BaseViewHolder<OptionUI>(itemView) {

        override fun bind(listItem: OptionUI) {
            requireContainerView().apply {
                findViewById<TextView>(R.id.filterNameTextView).text = listItem.name
                itemView.isActivated = listItem.checked

                // Same toggle order as category rows, but the item is reported to
                // optionClickListener instead.
                itemView.setOnClickListener {
                    itemView.isActivated = !itemView.isActivated
                    listItem.checked = itemView.isActivated
                    optionClickListener.invoke(listItem)
                }

            }
        }
    }
}
