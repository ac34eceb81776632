/*
 * Shows payment methods as a single-choice list, with each row showing its bank name. A row is
 * highlighted when its bound position equals selectedItemIndex, so the selection is tracked by
 * position, not by the item's selected flag. A click rebinds the old and new rows and then passes
 * the clicked item to the callback.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.domain.P24PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

class P24PaymentMethodListAdapter(
    private val onSelectedItemClickListener: (P24PaymentMethodUI) -> Unit
) : ListAdapter<P24PaymentMethodUI, P24PaymentMethodListAdapter.P24PaymentMethodViewHolder>(ComparableItemCallback()) {

    /**
     * -1 means nothing is selected. Setting it from outside does not redraw any rows, and it is
     * not adjusted when a new list is submitted.
     */
    var selectedItemIndex = NO_ITEM_SELECTED_INDEX

    /**
     * getOrNull returns null for -1 and for an index past the end of currentList.
     */
    fun getSelectedItem(): P24PaymentMethodUI? {
        return currentList.getOrNull(selectedItemIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): P24PaymentMethodViewHolder {
        return P24PaymentMethodViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_shop_ware_p24_payment_method,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: P24PaymentMethodViewHolder, position: Int) {
        holder.bind(
            listItem = getItem(position),
            position = position
        )
    }

    /**
     * The previous row is rebound first so it loses its highlight. For example, moving from 2 to 5
     * rebinds rows 2 and 5. Clicking the already selected row rebinds it twice and still fires the
     * callback.
     */
    private fun changeSelectedItem(listItem: P24PaymentMethodUI, newSelection: Int) {
        if (selectedItemIndex != -1) {
            notifyItemChanged(selectedItemIndex)
        }

        selectedItemIndex = newSelection

        notifyItemChanged(newSelection)
        onSelectedItemClickListener(listItem)
    }

    companion object {
        private const val NO_ITEM_SELECTED_INDEX = -1
    }

    inner class P24PaymentMethodViewHolder(
        itemView: View
    ) : BaseViewHolder<P24PaymentMethodUI>(itemView) {

        override fun bind(listItem: P24PaymentMethodUI, position: Int) {
            requireContainerView().run {
                findViewById<TextView>(R.id.bank_name).text = listItem.name

                // Sets the view's selected state, which state-based backgrounds use to draw the
                // highlight.
                isSelected = position == selectedItemIndex

                // The listener keeps the position from this bind and is replaced every time the
                // row is rebound.
                setOnClickListener {
                    changeSelectedItem(
                        listItem = listItem,
                        newSelection = position
                    )
                }
            }
        }
    }
}
