/*
 * Shows a flat list of services, one inflated row per Service, and passes each row tap to the
 * caller's onItemClick callback. When a new list is submitted, DiffUtil decides which rows to
 * rebind, and each bind switches the row between a plain name view and a promoted view according
 * to the service's promoted flag.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.melrinex.core.ext.setVisible
import pl.melrinex.design.legacy.list.BaseViewHolder
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.quanenex.ajeanlouisdavid.databinding.ItemServiceItemBinding

class ServiceListAdapter(
    private val onItemClick: (service: Service) -> Unit
) :
    ListAdapter<Service, ServiceListAdapter.RServiceListViewHolder>(
        object : DiffUtil.ItemCallback<Service>() {
            /**
             * Two entries count as the same row only when the whole Service objects are equal.
             */
            override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean =
                oldItem.code == newItem.code
        }
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RServiceListViewHolder {
        val binding = ItemServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RServiceListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RServiceListViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class RServiceListViewHolder(
        private val binding: ItemServiceItemBinding
    ) : BaseViewHolder<Service>(binding.root) {

        override fun bind(listItem: Service, position: Int) {
            super.bind(listItem, position)
            // The listener is set again on every bind, so a recycled holder reports the service it
            // now shows and not the one it showed before.
            itemView.setOnClickListener {
                onItemClick.invoke(listItem)
            }

            // Plain name row is shown only for services that are not promoted
            binding.itemRServiceTabName.apply {
                setVisible(!listItem.promoted)
                text = listItem.name
            }

            binding.itemRServiceTabPromoted.setVisible(listItem.promoted)
            // Both name views get the same name, and visibility alone decides which one the user
            // sees.
            binding.itemRServiceTabPromoName.text = listItem.name
        }
    }
}
