/*
 * DiffUtil matches items by comparableAttr, so an item whose other fields changed counts as the
 * same item and is only rebound, not replaced.
 */
package pl.melrinex.design.legacy.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when their comparable attributes are equal; items that are no
 * ComparableListItem are compared with equals. Contents are always compared with equals.
 */
class ComparableItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        if (oldItem is ComparableListItem<*> && newItem is ComparableListItem<*>) {
            // Both items must be a ComparableListItem; a mixed pair falls to equals.
            oldItem.comparableAttr == newItem.comparableAttr
        } else {
            oldItem == newItem
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
