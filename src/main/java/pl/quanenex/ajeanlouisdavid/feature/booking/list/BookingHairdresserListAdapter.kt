/*
 * Lists hairdressers, each row showing the hairdresser's name and a nested list of their hour
 * slots. A tap on an hour goes from the inner BookingHairdresserHoursListAdapter callback up to
 * this adapter's callback, together with that hairdresser's id and name. Diffing of hairdressers
 * is left to ComparableItemCallback.
 */
package pl.quanenex.ajeanlouisdavid.feature.booking.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.melrinex.design.legacy.list.ComparableItemCallback
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser
import pl.melrinex.reservation_data.salon.details.domain.idOrNull
import pl.melrinex.reservation_data.salon.details.domain.nameOrNull
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder

class BookingHairdresserListAdapter(
    private val onClickListener: (String, String?, String?) -> Unit
) : ListAdapter<ReservationSlotHairdresser, BookingHairdresserListAdapter.HairdresserHolder>(
    ComparableItemCallback<ReservationSlotHairdresser>()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HairdresserHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hairdresser, parent, false)
        return HairdresserHolder(view)
    }

    override fun onBindViewHolder(holder: HairdresserHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class HairdresserHolder(itemView: View) :
        BaseViewHolder<ReservationSlotHairdresser>(itemView) {

        override fun bind(listItem: ReservationSlotHairdresser, position: Int) {
            with(requireContainerView()) {
                findViewById<TextView>(R.id.item_hairdresser_name).text = listItem.name

                // A new inner adapter is built on every bind so its lambda captures the current
                // listItem. Keeping a recycled row's old adapter would report the id and name of
                // the hairdresser that row showed before.
                findViewById<RecyclerView>(R.id.item_hairdresser_hours).adapter = BookingHairdresserHoursListAdapter {
                    // The first argument is the tapped hour string. The id and name come through
                    // idOrNull and nameOrNull, which match the nullable String? parameters of the
                    // callback.
                    onClickListener.invoke(it, listItem.idOrNull, listItem.nameOrNull)
                }.apply {
                    submitList(listItem.slots)
                }
            }
        }
    }

}
