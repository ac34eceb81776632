/*
 * Shows the user's reservations in a RecyclerView. Each row is filled from a MyReservationModel,
 * and its buttons pass that item to one of four callbacks supplied by the host. The voucher button
 * is the exception: it opens ShopWareHomeActivity on its vouchers entry. ComparableItemCallback
 * diffs the items, so the host updates rows through submitList.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.util.ReservationsUtil
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

class ReservationListAdapter(
    private val onReservationClick: (MyReservationModel) -> Unit,
    private val onCancelReservationClick: (MyReservationModel) -> Unit,
    private val onNoteReservationClick: (MyReservationModel) -> Unit,
    private val onAddToCalendarClick: (MyReservationModel) -> Unit
) : ListAdapter<MyReservationModel, ReservationListAdapter.ReservationViewHolder>(
    ComparableItemCallback()
) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Every row uses the same
     * layout whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder {
        return ReservationViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_shop_ware_my_reservation,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ReservationViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class ReservationViewHolder(itemView: View) : BaseViewHolder<MyReservationModel>(itemView) {

        /**
         * Every listener is set again on each bind, so a recycled holder never passes its previous
         * item to a callback.
         */
        override fun bind(item: MyReservationModel, position: Int) {
            with(requireContainerView()) {
                findViewById<TextView>(R.id.service_name).text = item.serviceName
                findViewById<TextView>(R.id.salon_name_text_view).text = item.salonName
                findViewById<TextView>(R.id.salon_address_text_view).apply {
                    text = item.salonAddress
                    setVisible(item.haveAddress())
                    // Upcoming visits show the address in brownish_grey and past visits in
                    // warm_grey_six.
                    setTextColor(
                        if (item.isUpcoming) getColor(R.color.brownish_grey) else getColor(
                            R.color.warm_grey_six
                        )
                    )
                }
                findViewById<TextView>(R.id.date_text_view).text = item.dateString
                findViewById<TextView>(R.id.date_text).text = item.timeReservation
                // writeRequestTextButton is a string resource id, so the label is resolved with
                // getString for each item.
                findViewById<Button>(R.id.note_reservation_container).text =
                    getString(item.writeRequestTextButton)
                findViewById<TextView>(R.id.hairdressr_name).text = item.selectedHairdresserName
                // The text is set first, so a null name clears it, and the view is then hidden
                // when no hairdresser was selected.
                findViewById<TextView>(R.id.hairdressr_name).setVisible(item.selectedHairdresserName != null)

                requireContainerView().setOnClickListener {
                    onReservationClick(item)
                }
                findViewById<Button>(R.id.cancel_reservation_container).setOnClickListener {
                    onCancelReservationClick(item)
                }
                findViewById<Button>(R.id.note_reservation_container).setOnClickListener {
                    onNoteReservationClick(item)
                }

                findViewById<Button>(R.id.add_reservation_container).apply {

                    // The button is visible only when
                    // ReservationsUtil.shouldShowCalendarForListItem returns true for this
                    // reservation id. Its click listener is set either way.
                    setVisible(
                        ReservationsUtil.shouldShowCalendarForListItem(
                            context,
                            item.id
                        )
                    )

                    setOnClickListener {
                        onAddToCalendarClick(item)
                    }
                }
                // This button does not go through a host callback. It starts ShopWareHomeActivity
                // directly with the ShoppingLocationVouchers entry, using the row's context.
                findViewById<Button>(R.id.buy_voucher_container).setOnClickListener {
                    requireContext().startActivity(
                        ShopWareHomeActivity.intent(
                            this.context,
                            ShopWareBottomNavEntry.ShoppingLocationVouchers()
                        )
                    )
                }
            }
        }
    }
}
