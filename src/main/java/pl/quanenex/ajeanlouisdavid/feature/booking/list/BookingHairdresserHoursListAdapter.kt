/*
 * Shows a list of hour strings, one row per hour. Tapping a row passes that row's hour string to
 * the callback given to the constructor. Rows are fed through submitList and diffed by plain
 * string equality.
 */
package pl.quanenex.ajeanlouisdavid.feature.booking.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder

class BookingHairdresserHoursListAdapter(private val onClickListener: (String) -> Unit) :
    ListAdapter<String, BookingHairdresserHoursListAdapter.HairdresserHoursHolder>(ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HairdresserHoursHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booking_hairdresser_hour_available, parent, false)
        return HairdresserHoursHolder(view)
    }

    override fun onBindViewHolder(holder: HairdresserHoursHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class HairdresserHoursHolder(itemView: View) : BaseViewHolder<String>(itemView) {

        override fun bind(listItem: String, position: Int) {
            with(requireContainerView()) {
                findViewById<TextView>(R.id.item_hour_available).text = listItem

                // The listener is set again on each bind, so a recycled row reports the hour it
                // shows now, not the hour from an earlier bind.
                setOnClickListener {
                    onClickListener.invoke(listItem)
                }
            }
        }
    }

    companion object {

        /**
         * Identity and contents are both string equality. Replacing "10:00" with "10:00" counts as
         * no change, and two equal hours in one list are treated as the same item when diffing.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<String>() {

            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

}
