/*
 * Shows groups of services, where each item is a whole List<Service> drawn as a nested list inside
 * one row. Each row gives its inner RecyclerView a fresh ServiceListAdapter with the same click
 * callback, so taps on inner rows reach the caller unchanged. Both diff callbacks compare lists
 * with ==, which checks them element by element, so a group is rebound only when its services
 * differ.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.melrinex.design.legacy.list.BaseViewHolder
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.databinding.ItemServiceTabBinding
import pl.quanenex.ajeanlouisdavid.ui.favourites.ui.LineItemDecorator

class ServiceTabAdapter(
    private val onItemClick: (service: Service) -> Unit
) :
    ListAdapter<List<Service>, ServiceTabAdapter.RSerViceTabViewHolder>(
        object : DiffUtil.ItemCallback<List<Service>>() {
            override fun areItemsTheSame(
                oldItem: List<Service>,
                newItem: List<Service>
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: List<Service>,
                newItem: List<Service>
            ): Boolean =
                oldItem == newItem
        }
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RSerViceTabViewHolder {
        val binding = ItemServiceTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RSerViceTabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RSerViceTabViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class RSerViceTabViewHolder(
        private val binding: ItemServiceTabBinding
    ) : BaseViewHolder<List<Service>>(binding.root) {

        override fun bind(
            listItem: List<Service>,
            position: Int
        ) {
            super.bind(listItem, position)
            binding.itemServiceTabList.apply {
                // A new inner adapter is created on every bind, so the nested list is filled from
                // scratch and not diffed against the group the row showed before.
                adapter = ServiceListAdapter(onItemClick)
                    .apply {
                        submitList(listItem)
                    }
                // Gray line separators between the inner rows come from LineItemDecorator.
                addItemDecoration(
                    LineItemDecorator(getDrawable(R.drawable.item_decor_gray_line))
                )
            }
        }
    }
}
