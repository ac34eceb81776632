/*
 * Base holder exposing the three views ExpandableRecyclerItemMaker drives: the view whose click
 * toggles expansion, the layout that expands or collapses, and the arrow whose checked state
 * mirrors it.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.expandable

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout

abstract class ExpandableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract val expandableTrigger: View

    abstract val expandableLayout: ExpandableLayout

    abstract val expandableArrow: ImageView
}
