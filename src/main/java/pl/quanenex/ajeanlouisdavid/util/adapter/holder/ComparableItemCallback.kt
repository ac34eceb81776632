/*
 * Lets DiffUtil pair old and new items by their comparableAttr. It then compares each matched pair
 * in full to decide whether the item must be rebound.
 */
package pl.quanenex.ajeanlouisdavid.util.adapter.holder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when their comparableAttr matches, and their contents when equals says so.
 */
class ComparableItemCallback<LIST_ITEM : ComparableListItem<*>> : DiffUtil.ItemCallback<LIST_ITEM>() {
    override fun areItemsTheSame(oldItem: LIST_ITEM, newItem: LIST_ITEM): Boolean =
        oldItem.comparableAttr == newItem.comparableAttr

    /**
     * Relies on the item type's equals; with identity equals, every newly built item would count
     * as changed.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: LIST_ITEM, newItem: LIST_ITEM): Boolean =
        oldItem == newItem
}
