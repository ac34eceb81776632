/*
 * Shows shipping addresses as cards in a RecyclerView and tracks two row indices: the selected
 * one, which drives the checkbox, and a non-removable one, which gets the tan border. submitList
 * sets both to the first address flagged isCurrentShipping. A click then moves only the selection:
 * the old and new rows are rebound and the click listener is called with the tapped address. The
 * bordered card therefore stays on the original current address while the checkmark moves.
 * getSelectedItem reads currentList at the selected index.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.isVisible
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

/**
 * Each of these extensions calls findViewById on every access, so a lookup happens each time a
 * property is read during bind.
 */
private val android.view.View.root_address_container: android.widget.LinearLayout
    get() = findViewById(R.id.root_address_container)
private val android.view.View.address_checkbox: pl.quanenex.ajeanlouisdavid.widgets.text.SmoothCheckBox
    get() = findViewById(R.id.address_checkbox)
private val android.view.View.first_and_last_name: android.widget.TextView
    get() = findViewById(R.id.first_and_last_name)
private val android.view.View.company_name: android.widget.TextView
    get() = findViewById(R.id.company_name)
private val android.view.View.street: android.widget.TextView
    get() = findViewById(R.id.street)
private val android.view.View.postal_code_city: android.widget.TextView
    get() = findViewById(R.id.postal_code_city)
private val android.view.View.phone_number: android.widget.TextView
    get() = findViewById(R.id.phone_number)
private val android.view.View.comment: android.widget.TextView
    get() = findViewById(R.id.comment)

/**
 * addressClickListener is called after the selection has already moved, so it can read
 * getSelectedItem and get the new item.
 */
class AddressListAdapter(
    private val addressClickListener: (AddressUI) -> Unit,
) : ListAdapter<AddressUI, AddressListAdapter.AddressViewHolder>(ComparableItemCallback<AddressUI>()) {

    companion object {
        private const val NO_ITEM_SELECTED_INDEX = -1
    }

    // -1 means nothing is selected. Otherwise it is an adapter position, and bind compares it with
    // each row's position to set the checkbox.
    var selectedItemIndex = NO_ITEM_SELECTED_INDEX

    // Set only in submitList and never changed by clicks, so the highlighted border marks where
    // the current shipping address was when the list arrived.
    var nonRemovableItemIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shop_ware_address, parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item, position)
    }

    // getOrNull returns null for -1 or for an index outside currentList instead of throwing.
    fun getSelectedItem() = currentList.getOrNull(selectedItemIndex)

    // indexOfFirst gives -1 when no address matches, the same as a null list. For example, with
    // three addresses and only the second flagged, both indices become 1. The indices are set
    // before super.submitList so rows bound for the new list already see them.
    override fun submitList(list: List<AddressUI>?) {
        selectedItemIndex = list?.indexOfFirst { it.isCurrentShipping } ?: NO_ITEM_SELECTED_INDEX
        nonRemovableItemIndex = selectedItemIndex

        super.submitList(list)
    }

    inner class AddressViewHolder(itemView: View) : BaseViewHolder<AddressUI>(itemView) {
        override fun bind(listItem: AddressUI, position: Int) {
            val containerView = requireContainerView()

            with(containerView) {
                first_and_last_name.text = listItem.displayNames

                company_name.isVisible = listItem.companyName != null
                company_name.text = listItem.companyName

                postal_code_city.text = listItem.displayAddressLine2

                street.text = listItem.street

                phone_number.text = listItem.phoneNumber

                comment.isVisible = listItem.comment != null
                comment.text = listItem.displayComment

                with(address_checkbox) {
                    // The checkbox is made non-clickable so taps fall through to the container
                    // listener. Its state then comes only from selectedItemIndex.
                    val isChecked = position == selectedItemIndex
                    isClickable = false
                    setChecked(isChecked)
                }

                // The tan border goes only to the row at nonRemovableItemIndex; with -1 every row
                // gets the gray border.
                val containerBackgroundID = when (position) {
                    nonRemovableItemIndex -> R.drawable.white_background_with_tan_border_oval
                    else -> R.drawable.white_background_with_gray_border_oval
                }
                root_address_container.setBackgroundResource(containerBackgroundID)
                // Padding is set again after the background because setting a background drawable
                // can replace the view's padding with the drawable's own.
                val padding = getDimenAsPx(R.dimen.jld_padding_medium)
                root_address_container.setPadding(padding, padding, padding, padding)
            }

            // The listener captures the position from this bind call, and that is the value passed
            // to changeSelectedItem.
            containerView.setOnClickListener {
                changeSelectedItem(position)
                addressClickListener(listItem)
            }
        }

        /**
         * This rebinds the previous row so its checkbox clears, then the new row so it checks; for
         * example, going from 0 to 2 rebinds rows 0 and 2. The old row is skipped when it is -1
         * because that is not a valid position to notify.
         */
        private fun changeSelectedItem(newSelection: Int) {
            if (selectedItemIndex != NO_ITEM_SELECTED_INDEX) {
                notifyItemChanged(selectedItemIndex)
            }

            selectedItemIndex = newSelection
            notifyItemChanged(selectedItemIndex)
        }
    }
}
