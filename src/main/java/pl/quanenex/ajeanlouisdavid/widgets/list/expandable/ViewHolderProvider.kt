/*
 * Lets ExpandableRecyclerItemMaker look up the holder bound at an adapter position.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.expandable

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderProvider {
    fun provideHolderByPosition(adapterPosition: Int): RecyclerView.ViewHolder?
}
