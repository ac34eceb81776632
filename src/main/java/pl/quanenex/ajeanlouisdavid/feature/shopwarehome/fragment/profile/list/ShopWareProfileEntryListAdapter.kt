/*
 * A RecyclerView ListAdapter for profile menu entries. It inflates one row layout per holder.
 * Binding fills the text and icon, picks the badge state from the shared InfoStore and routes taps
 * to the given callback. List diffing goes through ComparableItemCallback. Badge counts are read
 * only at bind time, so a changed count shows up only after the row is bound again.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import pl.melrinex.base.store.InfoStore
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.domain.ProfileEntryUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.hide
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

class ShopWareProfileEntryListAdapter(
    private val infoStore: InfoStore,
    private val onItemClickListener: (ProfileEntryUI) -> Unit) : ListAdapter<ProfileEntryUI, ShopWareProfileEntryListAdapter.MyAccountViewHolder>(ComparableItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAccountViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(R.layout.item_shop_ware_my_account, parent, false)
        return MyAccountViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyAccountViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class MyAccountViewHolder(itemView: View) : BaseViewHolder<ProfileEntryUI>(itemView) {
        override fun bind(listItem: ProfileEntryUI, position: Int) {
            val containerView = requireContainerView()
            containerView.findViewById<TextView>(R.id.account_option_text).setText(listItem.stringResName)
            containerView.findViewById<ImageView>(R.id.account_option_logo).setImageResource(listItem.iconRes)
            // The branch order matters. Positive counts are checked first, then -1, and every
            // other count falls to hide. The hide branch is needed because holders are recycled,
            // and without it a badge from an earlier row would stay visible.
            when {
                listItem.countableBadge(infoStore) -> {
                    containerView.findViewById<FrameLayout>(R.id.account_badge).show()
                    containerView.findViewById<TextView>(R.id.account_badge_count).text = listItem.badgeValue(infoStore)
                }
                listItem.uncountableBadge(infoStore) -> {
                    containerView.findViewById<FrameLayout>(R.id.account_badge).show()
                    // The count text is cleared here because a recycled holder may still show a
                    // number from its previous entry.
                    containerView.findViewById<TextView>(R.id.account_badge_count).text = ""
                }
                else -> {
                    containerView.findViewById<FrameLayout>(R.id.account_badge).hide()
                }
            }
            // The listener is set on every bind, so a recycled holder reports the entry it
            // currently shows rather than an older one.
            requireContainerView().setOnClickListener { onItemClickListener(listItem) }
        }
    }
}
