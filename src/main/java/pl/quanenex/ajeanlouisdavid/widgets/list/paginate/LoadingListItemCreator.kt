/*
 * Creates and binds the view holder for the loading row that the pagination wrapper shows at the
 * end of a list. DEFAULT inflates item_loading_row with the parent's context and layout params,
 * without attaching it, because RecyclerView attaches holder views itself. It wraps the view in an
 * anonymous holder and binds nothing, so the row is static.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.paginate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.R

interface LoadingListItemCreator {

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder?
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    companion object {
        val DEFAULT: LoadingListItemCreator = object : LoadingListItemCreator {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading_row, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
    }
}
