/*
 * Shows parcel lockers in a RecyclerView with a single selection stored as a position index, and
 * diffs rows with ComparableItemCallback. A row tap goes through changeSelectedItem, which rebinds
 * the old and new rows and fires selectedItemCallback. submitList can set a preselected index and
 * rebinds the affected rows after the new list is committed, and the holder reads
 * selectedItemIndex at bind time to tick its checkbox.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

private val android.view.View.checkbox: pl.quanenex.ajeanlouisdavid.widgets.text.SmoothCheckBox
    get() = findViewById(R.id.checkbox)
private val android.view.View.title: android.widget.TextView
    get() = findViewById(R.id.title)
private val android.view.View.subTitle: android.widget.TextView
    get() = findViewById(R.id.subTitle)
private val android.view.View.distance: android.widget.TextView
    get() = findViewById(R.id.distance)

class ParcelLockListAdapter(
    private val selectedItemCallback: () -> Unit
) :
    ListAdapter<InPostPointUI, ParcelLockListAdapter.InPostPointViewHolder>(
        ComparableItemCallback()
    ) {

    // Index into currentList, where -1 means nothing is selected and selectedItem then returns
    // null through getOrNull.
    var selectedItemIndex = NO_ITEM_SELECTED_INDEX
    val selectedItem: InPostPointUI? get() = currentList.getOrNull(selectedItemIndex)

    companion object {
        private const val NO_ITEM_SELECTED_INDEX = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InPostPointViewHolder {
        return InPostPointViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_shop_ware_nearest_parcel_locker, parent, false)
        )
    }

    override fun onBindViewHolder(holder: InPostPointViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    // The index is replaced before diffing starts, and the commit callback rebinds the old and new
    // selected rows only if they fall within the new list, skipping a second rebind when both are
    // equal.
    fun submitList(list: List<InPostPointUI>?, preselection: Int = NO_ITEM_SELECTED_INDEX) {
        val previousSelection = selectedItemIndex
        selectedItemIndex = preselection
        super.submitList(list) {
            if (previousSelection in 0 until itemCount) {
                notifyItemChanged(previousSelection)
            }
            if (preselection != previousSelection && preselection in 0 until itemCount) {
                notifyItemChanged(preselection)
            }
        }
    }

    // Rebinds the previous row so its checkbox clears, then the new one, and fires the callback
    // after the index changes so listeners read the new selectedItem.
    private fun changeSelectedItem(newSelection: Int) {
        if (selectedItemIndex != NO_ITEM_SELECTED_INDEX) {
            notifyItemChanged(selectedItemIndex)
        }

        selectedItemIndex = newSelection
        notifyItemChanged(newSelection)

        selectedItemCallback()
    }

    inner class InPostPointViewHolder(itemView: View) : BaseViewHolder<InPostPointUI>(itemView) {
        override fun bind(listItem: InPostPointUI, position: Int) {
            requireContainerView().title.text = listItem.displayName
            requireContainerView().subTitle.text = listItem.displayAddress
            requireContainerView().distance.text = listItem.displayDistance
            requireContainerView().checkbox.isClickable = false
            requireContainerView().checkbox.isChecked = position == selectedItemIndex
            // Every bind of any row while a selection exists fires the callback, so it can run
            // many times for one selection.
            if (selectedItemIndex != NO_ITEM_SELECTED_INDEX) {
                selectedItemCallback()
            }

            // Uses the position passed in at bind time.
            requireContainerView().setOnClickListener {
                changeSelectedItem(position)
            }
        }
    }
}
