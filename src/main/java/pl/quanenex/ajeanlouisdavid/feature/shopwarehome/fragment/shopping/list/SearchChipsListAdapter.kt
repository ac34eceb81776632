/*
 * Displays search chips from a plain, non-paged list. Each row is inflated from
 * item_shop_ware_search_chips and labelled with the chip's name, and a tap anywhere on the row
 * passes that SearchChipsUI to the constructor callback. Rows are diffed with
 * ComparableItemCallback.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.SearchChipsUI
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

class SearchChipsListAdapter(
    private val onSearchChipsClickListener: (SearchChipsUI) -> Unit
) :
    ListAdapter<SearchChipsUI, SearchChipsListAdapter.SearchChipsViewHolder>(ComparableItemCallback()) {

    inner class SearchChipsViewHolder(itemView: View) :
        BaseViewHolder<SearchChipsUI>(itemView) {
        /**
         * The item type is non-null here, so every bind sets both the label and the listener.
         */
        override fun bind(listItem: SearchChipsUI, position: Int) {
            requireContainerView().apply {
                findViewById<TextView>(R.id.chip_name).text = listItem.name
                // The listener is set on the whole container view rather than on the text, and it
                // is reset on each bind so recycled rows report their current chip.
                setOnClickListener {
                    onSearchChipsClickListener(listItem)
                }
            }
        }
    }

    /**
     * Inflated without attaching, because RecyclerView adds the row to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchChipsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shop_ware_search_chips, parent, false)
        return SearchChipsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchChipsViewHolder, position: Int) =
        holder.bind(getItem(position), position)

}
