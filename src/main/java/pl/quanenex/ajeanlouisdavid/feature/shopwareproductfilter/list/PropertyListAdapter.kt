/*
 * Renders each PropertyUI as an expandable section with a name, a selected-count label, a clear
 * action and a nested list of its options. Every bind builds a fresh OptionListAdapter for that
 * section. Its callbacks keep the checked flags of categories and their options in step. After
 * each change they update the counter and redraw the whole nested list, because items are changed
 * in place rather than resubmitted.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.PropertyUI
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout

class PropertyListAdapter :
    ListAdapter<PropertyUI, PropertyListAdapter.ProductFilterViewHolder>(
        ComparableItemCallback<PropertyUI>()
    ) {

    override fun onBindViewHolder(holder: ProductFilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductFilterViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_shopware_property, parent, false)
        return ProductFilterViewHolder(view)
    }

    inner class ProductFilterViewHolder(itemView: View) : BaseViewHolder<PropertyUI>(itemView) {

        /**
         * Assigned anew on each bind. The callbacks read this property when they run, so they
         * always use the adapter from the latest bind.
         */
        lateinit var optionListAdapter: OptionListAdapter

        override fun bind(listItem: PropertyUI) {
            requireContainerView().apply {
                optionListAdapter = OptionListAdapter(
                    // A category's state is copied to all of its options
                    categoryClickListener = { categoryOption ->
                        listItem.options.filter { it.isOption() }
                            .filter { it.categoryId == categoryOption.id }
                            .forEach {
                                // Example: turning on category "c1" sets checked to true on every
                                // option whose categoryId is "c1". Options of other categories
                                // stay as they were.
                                it.checked = categoryOption.checked
                            }
                        findViewById<TextView>(R.id.filterCounterTextView).text = getCounterText(listItem)
                        optionListAdapter.notifyDataSetChanged()
                    },
                    // A category is checked only when all of its options are checked
                    optionClickListener = { option ->
                        listItem.options.find { it.id == option.categoryId }?.let {
                            // Example: category "c1" has options o1 (checked) and o2 (unchecked).
                            // Checking o2 makes all of them checked, so "c1" becomes checked.
                            // Unchecking o1 afterwards unchecks "c1". If no entry has an id equal
                            // to the option's categoryId, find returns null and nothing changes.
                            it.checked =
                                listItem.options.filter { it.isOption() }
                                    .filter { it.categoryId == option.categoryId }
                                    .all { it.checked }
                        }
                        findViewById<TextView>(R.id.filterCounterTextView).text = getCounterText(listItem)
                        optionListAdapter.notifyDataSetChanged()
                    })

                findViewById<TextView>(R.id.filterCounterTextView).text = getCounterText(listItem)
                findViewById<TextView>(R.id.filterNameTextView).text = listItem.name
                // Tapping the header group opens or closes the section's expandable list.
                findViewById<ConstraintLayout>(R.id.clickable_group).setOnClickListener {
                    findViewById<ExpandableLayout>(R.id.filterExpandableLayout).toggle()
                }
                findViewById<TextView>(R.id.clearFilterNameTextView).apply {
                    setOnClickListener {
                        // Unchecks every entry in the nested list, categories included, then
                        // refreshes the counter and the rows.
                        optionListAdapter.currentList.forEach { it.checked = false }
                        itemView.findViewById<TextView>(R.id.filterCounterTextView).text = getCounterText(listItem)
                        optionListAdapter.notifyDataSetChanged()
                    }
                }

                findViewById<RecyclerView>(R.id.filterItemsRecyclerView).adapter = optionListAdapter
                // The nested list is filled only after the adapter is attached to the
                // RecyclerView.
                optionListAdapter.submitList(listItem.options)
            }
        }

        /**
         * Shows the count in parentheses when it is above zero, and an empty string otherwise.
         * Example: 3 selected gives "(3)", 0 gives "".
         */
        private fun getCounterText(listItem: PropertyUI) =
            if (listItem.getSelectedOptionsCount() > 0) "(${listItem.getSelectedOptionsCount()})"
            else ""
    }
}
