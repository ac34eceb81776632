/*
 * Shows payment methods as a single-choice list and reports each new choice to the constructor's
 * callback. The choice is kept only as a row position in selectedItemIndex. bind compares each row
 * against it, and a tap goes through changeSelectedItem, which redraws the old and new rows before
 * firing the callback. Submitting a list resets the choice, so a position never carries over from
 * an earlier list.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

class PaymentMethodListAdapter constructor(
    private val paymentChangeListener: (paymentMethod: PaymentMethodUI) -> Unit
) : ListAdapter<PaymentMethodUI, PaymentMethodListAdapter.PaymentMethodViewHolder>(ComparableItemCallback<PaymentMethodUI>()) {

  /**
   * Position of the selected row, or -1 for none. It is a position, not an item id, so it only
   * means something for the list currently submitted.
   */
  var selectedItemIndex: Int = NO_ITEM_SELECTED_INDEX

  override fun submitList(list: List<PaymentMethodUI>?) {
    selectedItemIndex = NO_ITEM_SELECTED_INDEX
    super.submitList(list)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
    return PaymentMethodViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_shop_ware_payment_method,
            parent,
            false
        )
    )
  }

    override fun onBindViewHolder(
        holder: PaymentMethodViewHolder,
        position: Int
    ) {
        val item: PaymentMethodUI = getItem(position)
        holder.bind(item, position)
    }

    inner class PaymentMethodViewHolder(itemView: View) : BaseViewHolder<PaymentMethodUI>(itemView) {
    override fun bind(
        listItem: PaymentMethodUI,
        position: Int
    ) = with(requireContainerView()) {

      val paymentMethodNameView = findViewById<TextView>(R.id.payment_method_name)
      paymentMethodNameView.text = listItem.name

      val bankSelectView = findViewById<ImageView>(R.id.payment_method_action_indicator)
      bankSelectView.setVisible(listItem.isBankSelect)

      val iconView = findViewById<ImageView>(R.id.payment_method_icon)
      iconView.setImageResource(listItem.attributes.iconRes)

      // Rows are recycled, so isSelected is set on every bind, to false as well as true. This is
      // what clears the highlight from the previously chosen row.
      requireContainerView().isSelected = (position == selectedItemIndex)
      requireContainerView().setOnClickListener {
        // Only a tap on a row other than the selected one changes anything, so tapping the current
        // choice does not fire the callback again.
        if (selectedItemIndex == NO_ITEM_SELECTED_INDEX || selectedItemIndex >= itemCount) {
          changeSelectedItem(position)
        } else if (selectedItemIndex != position) {
          changeSelectedItem(position)
        }
      }
    }

    /**
     * Example: with row 1 selected, tapping row 3 redraws row 1 (now unselected), stores 3,
     * redraws row 3 and passes item 3 to the callback.
     */
    private fun changeSelectedItem(newSelection: Int) {
      if (selectedItemIndex != NO_ITEM_SELECTED_INDEX) {
        notifyItemChanged(selectedItemIndex)
      }
      selectedItemIndex = newSelection
      notifyItemChanged(selectedItemIndex)
      paymentChangeListener(getItem(newSelection))
    }
  }

  fun clearSelection() {
    submitList(null)
    selectedItemIndex = NO_ITEM_SELECTED_INDEX
    notifyDataSetChanged()
  }

  companion object {
    // Marks that no payment method is currently selected
    private const val NO_ITEM_SELECTED_INDEX = -1
  }
}
