/*
 * Keeps at most one item of a RecyclerView expanded by remembering the adapter position of the
 * expanded item. Call setup on every bind: it wires the trigger click and restores the arrow and
 * layout state without animation. A click looks up the currently expanded holder through the
 * provider. If that holder is the clicked item, it collapses; otherwise the clicked item expands
 * and the old one is toggled closed.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.expandable

import androidx.recyclerview.widget.RecyclerView

class ExpandableRecyclerItemMaker(private val viewHolderProvider: ViewHolderProvider) {

    /**
     * NO_POSITION means no item is expanded.
     */
    private var expandedPosition = RecyclerView.NO_POSITION

    fun setup(holder: ExpandableViewHolder) {
        holder.expandableTrigger.setOnClickListener { changeExpandedItem(holder) }
        updateItemStateByCurrentExpandedPosition(holder)
    }

    private fun updateItemStateByCurrentExpandedPosition(holder: ExpandableViewHolder) {
        if (holder.adapterPosition == expandedPosition) {
            holder.expandableArrow.setImageState(intArrayOf(android.R.attr.state_checked), true)
            holder.expandableLayout.expand(false)
        } else {
            holder.expandableArrow.setImageState(intArrayOf(-android.R.attr.state_checked), true)
            holder.expandableLayout.collapse(false)
        }
    }

    private fun changeExpandedItem(itemView: ExpandableViewHolder) {
        // If the provider returns null, only the clicked item is toggled, but the stored position
        // still moves to it.
        val expandedItem = viewHolderProvider
                .provideHolderByPosition(expandedPosition) as ExpandableViewHolder?

        if (expandedItem != null && itemView.adapterPosition == expandedItem.adapterPosition) {
            expandedPosition = RecyclerView.NO_POSITION
            toggleExpandedItem(expandedItem)
            return
        }
        expandedPosition = itemView.adapterPosition
        toggleExpandedItem(itemView)
        // expandedPosition already points at the clicked item here, so toggling the old holder
        // collapses it.
        if (expandedItem != null)
            toggleExpandedItem(expandedItem)
    }

    private fun toggleExpandedItem(itemView: ExpandableViewHolder) {
        val isExpanded = itemView.adapterPosition == expandedPosition
        itemView.expandableArrow.setImageState(intArrayOf(if (isExpanded) android.R.attr.state_checked else -android.R.attr.state_checked), true)
        itemView.expandableLayout.toggle(isExpanded)
    }
}
