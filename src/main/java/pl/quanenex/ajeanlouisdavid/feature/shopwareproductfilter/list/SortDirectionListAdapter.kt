/*
 * Shows every ProductSortOrderUI value as a single-choice list and tracks which one is chosen. The
 * full enum list is submitted once at construction, so a row's position equals its value's
 * ordinal. This lets selectedItemIndex start from the preselected value's ordinal and lets
 * getSelectedItem read the value back by position. Binding a row marks it activated when its
 * position matches the index, and a tap moves the index and redraws both the old and the new row.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductSortOrderUI
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

class SortDirectionListAdapter(preselectedItem: ProductSortOrderUI = ProductSortOrderUI.DEFAULT) :
    ListAdapter<ProductSortOrderUI, SortDirectionListAdapter.SortDirectionViewHolder>(ComparableItemCallback<ProductSortOrderUI>()) {

    /**
     * Position in currentList; it equals the enum ordinal because values() returns the constants
     * in declaration order.
     */
    var selectedItemIndex: Int = preselectedItem.ordinal

    init {
        submitList(ProductSortOrderUI.values().asList())
    }

    fun getSelectedItem(): ProductSortOrderUI {
        // Throws if the index falls outside currentList.
        return requireNotNull(currentList.getOrNull(selectedItemIndex))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortDirectionViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_product_filter,
                parent,
                false
            )

        return SortDirectionViewHolder(
            v
        )
    }

    override fun onBindViewHolder(holder: SortDirectionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class SortDirectionViewHolder(itemView: View) :
        BaseViewHolder<ProductSortOrderUI>(itemView) {
        override fun bind(listItem: ProductSortOrderUI, position: Int) {
            requireContainerView().findViewById<TextView>(R.id.filterNameTextView)
                .setText(getString(listItem.nameResId))

            // Reapplied on every bind because recycled views keep the activated state of the row
            // they last showed.
            requireContainerView().isActivated = selectedItemIndex == position

            requireContainerView().setOnClickListener {
                // Captures the position this row was bound with; a later rebind replaces the
                // listener.
                changeSelectedItem(position)
            }
        }

        private fun changeSelectedItem(newSelection: Int) {
            // The old row is refreshed first so it loses its activated look, then the new one is
            // marked. For example, moving from 0 to 2 redraws rows 0 and 2.
            notifyItemChanged(selectedItemIndex)
            selectedItemIndex = newSelection
            notifyItemChanged(selectedItemIndex)
        }
    }
}
