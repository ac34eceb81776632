/*
 * Shows product options as a single-choice list. Each row displays the option name, marks itself
 * selected when its position equals selectedItemIndex, and moves the selection to itself when
 * clicked. The selection is held only in this adapter, as an index into currentList, with -1
 * meaning no selection, and getSelectedItem turns that index back into an item.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter


import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductOptionUI
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

private val android.view.View.option_name: android.widget.TextView
    get() = findViewById(R.id.option_name)

class ProductOptionListAdapter : ListAdapter<ProductOptionUI, ProductOptionListAdapter.ProductOptionViewHolder>(ComparableItemCallback()) {

    var selectedItemIndex = NO_ITEM_SELECTED_INDEX

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductOptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val root = layoutInflater.inflate(R.layout.item_shop_ware_product_option, parent, false)
        return ProductOptionViewHolder(root)
    }

    override fun onBindViewHolder(holder: ProductOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    fun getSelectedItem(): ProductOptionUI? {
        // getOrNull yields null both for the -1 marker and for an index past the end of the
        // current list, for example after a shorter list is submitted.
        return currentList.getOrNull(selectedItemIndex)
    }

    // Rebinds both the old and the new row so that each redraws its selected state; selecting 2
    // and then 4 rebinds row 2 as unselected and row 4 as selected.
    private fun changeSelectedItem(newSelection: Int) = with(this) {
        if (selectedItemIndex != NO_ITEM_SELECTED_INDEX) {
            // Deselect the previous selection
            notifyItemChanged(selectedItemIndex)
        }
        selectedItemIndex = newSelection
        notifyItemChanged(newSelection)
    }

    inner class ProductOptionViewHolder(containerView: View) : BaseViewHolder<ProductOptionUI>(containerView) {

        override fun bind(listItem: ProductOptionUI, position: Int) = with(requireContainerView()) {
            option_name.text = listItem.optionName
            requireContainerView().isSelected = position == selectedItemIndex
            requireContainerView().setOnClickListener { changeSelectedItem(position) }
        }
    }

    companion object {
        private const val NO_ITEM_SELECTED_INDEX = -1
    }
}
