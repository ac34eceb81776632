/*
 * Shows shipping methods as checkable rows and tracks one selected row through selectedItemIndex.
 * Each submitList recomputes that index from the first item whose selected flag is true. A row
 * click instead moves the index directly, redraws the old and new rows, and then reports the item
 * to onSelectShippingMethodListener. The parcel lock buttons report the row's item to
 * onSelectParcelLockListener, and update later puts the returned item back into the selected slot.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter


import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

/**
 * Each accessor runs findViewById on the row view every time it is read, and none of them caches
 * the result.
 */
private val android.view.View.delivery_checkbox: pl.quanenex.ajeanlouisdavid.widgets.text.SmoothCheckBox
    get() = findViewById(R.id.delivery_checkbox)
private val android.view.View.delivery_name: android.widget.TextView
    get() = findViewById(R.id.delivery_name)
private val android.view.View.delivery_price: pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView
    get() = findViewById(R.id.delivery_price)
private val android.view.View.address_container: android.widget.LinearLayout
    get() = findViewById(R.id.address_container)
private val android.view.View.delivery_eta: android.widget.TextView
    get() = findViewById(R.id.delivery_eta)
private val android.view.View.parcel_container: android.widget.LinearLayout
    get() = findViewById(R.id.parcel_container)
private val android.view.View.parcel_lock_name: android.widget.TextView
    get() = findViewById(R.id.parcel_lock_name)
private val android.view.View.parcel_lock_street: android.widget.TextView
    get() = findViewById(R.id.parcel_lock_street)
private val android.view.View.parcel_lock_city: android.widget.TextView
    get() = findViewById(R.id.parcel_lock_city)
private val android.view.View.edit_parcel_lock_btn: android.widget.ImageView
    get() = findViewById(R.id.edit_parcel_lock_btn)
private val android.view.View.select_parcel_lock_btn: android.widget.Button
    get() = findViewById(R.id.select_parcel_lock_btn)

class ShippingMethodListAdapter(
    private val onSelectShippingMethodListener: (shippingMethodListener: ShippingMethodUI) -> Unit,
    private val onSelectParcelLockListener: (shippingMethodListener: ShippingMethodUI) -> Unit
) : ListAdapter<ShippingMethodUI, ShippingMethodListAdapter.ShippingMethodViewHolder>(ComparableItemCallback<ShippingMethodUI>()) {

    companion object {
        /**
         * This equals what indexOfFirst returns when no item is flagged as selected.
         */
        private const val NO_ITEM_SELECTED_INDEX = -1
    }

    var selectedItemIndex = NO_ITEM_SELECTED_INDEX

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingMethodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shop_ware_shipping, parent, false)

        return ShippingMethodViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShippingMethodViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item, position)
    }

    // Returns null when nothing is selected, because getOrNull yields null for -1 or for any index
    // past the end of the list.
    fun getSelectedItem(): ShippingMethodUI? {
        return currentList.getOrNull(selectedItemIndex)
    }

    // Needs a selected row, otherwise require throws IllegalArgumentException. The copy holds the
    // same item objects, so clearing selected also changes the items in currentList. Because
    // submitList rereads the flags, the index survives only if the passed item has selected =
    // true.
    fun update(shippingMethodUI: ShippingMethodUI) {
        require(selectedItemIndex != -1)
        val listCopy = currentList.toMutableList()
        listCopy.forEach { it.selected = false }
        listCopy.removeAt(selectedItemIndex)
        listCopy.add(selectedItemIndex, shippingMethodUI)

        submitList(listCopy)
    }

    // indexOfFirst gives -1 when no item is flagged, and a null list gives null. Both cases end at
    // NO_ITEM_SELECTED_INDEX, and the index is set before the new list reaches super.
    override fun submitList(list: List<ShippingMethodUI>?) {
        val selectedItemIndex = list?.indexOfFirst { it.selected }
        this.selectedItemIndex = selectedItemIndex ?: NO_ITEM_SELECTED_INDEX

        super.submitList(list)
    }

    // Redraws the previous row, if there is one, so it loses its check. Then redraws the new row
    // so it shows checked; the items' selected flags are left as they are.
    private fun changeSelectedItem(newSelection: Int) {
        if (selectedItemIndex != NO_ITEM_SELECTED_INDEX) notifyItemChanged(selectedItemIndex)
        this.selectedItemIndex = newSelection
        notifyItemChanged(newSelection)
    }

    inner class ShippingMethodViewHolder(itemView: View) : BaseViewHolder<ShippingMethodUI>(itemView) {

        override fun bind(listItem: ShippingMethodUI, position: Int) {
            with(requireContainerView()) {
                delivery_name.text = listItem.name
                delivery_eta.text = listItem.deliveryTime
                delivery_price.setAmount(listItem.price)
                if (listItem.inPostPointUI != null) {
                    parcel_lock_name.text = listItem.inPostPointUI!!.displayName
                    parcel_lock_city.text = listItem.inPostPointUI!!.postalCode
                    parcel_lock_street.text = listItem.inPostPointUI!!.street

                }

                // The edit and select buttons share this listener, which hands the row's item to
                // the caller for picking a parcel lock.
                val onSelectParcelLockListener = View.OnClickListener { this@ShippingMethodListAdapter.onSelectParcelLockListener(listItem) }

                edit_parcel_lock_btn.setOnClickListener(onSelectParcelLockListener)
                select_parcel_lock_btn.setOnClickListener(onSelectParcelLockListener)

                // When no lock is required, neither button shows. When one is required, select
                // shows until a lock is set and edit shows afterwards.
                select_parcel_lock_btn.setVisible(listItem.requireLockedParcel && !listItem.hasSetParcelLock)
                edit_parcel_lock_btn.setVisible(listItem.requireLockedParcel && listItem.hasSetParcelLock)

                // The check state comes from the adapter's index, not from listItem.selected.
                val isSelected = position == this@ShippingMethodListAdapter.selectedItemIndex

                parcel_container.setVisible(listItem.requireLockedParcel && isSelected)
                address_container.setVisible(listItem.isValid())

                // The checkbox is not clickable, so the row click handler below is what changes
                // the selection.
                delivery_checkbox.isClickable = false
                delivery_checkbox.isChecked = isSelected
                // The position is the one captured at bind time. A click first moves the selection
                // and then notifies the listener.
                requireContainerView().setOnClickListener {
                    this@ShippingMethodListAdapter.changeSelectedItem(position)
                    this@ShippingMethodListAdapter.onSelectShippingMethodListener(listItem)
                }
            }
        }

    }
}
