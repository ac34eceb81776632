/*
 * Shows the points history: it inflates its layout, enters FetchTransactionsState once the view
 * exists, and passes itself to TransactionsAdapter as the ViewHolderProvider. The adapter can then
 * reach live rows of the transactions RecyclerView through provideHolderByPosition. The paginate
 * field is lateinit, so it must be assigned before it is read.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.points.state.AbstractHistoryOfPointsFragmentState
import pl.quanenex.ajeanlouisdavid.feature.history.points.state.FetchTransactionsState
import pl.quanenex.ajeanlouisdavid.feature.history.points.ui.TransactionsAdapter
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.JldStateableFragment
import pl.quanenex.ajeanlouisdavid.widgets.list.expandable.ViewHolderProvider
import pl.quanenex.ajeanlouisdavid.widgets.list.paginate.RecyclerPaginate

/**
 * Fragment for displaying history of points
 */
class HistoryOfPointsFragment :
    JldStateableFragment<AbstractHistoryOfPointsFragmentState, HistoryOfPointsFragment>(),
    ViewHolderProvider {
    override fun specifyLayoutResId(): Int = R.layout.fragment_history_of_points
    lateinit var paginate: RecyclerPaginate
    /**
     * Built when the fragment is constructed, while its view is still null, so the adapter must
     * not ask for holders until onViewCreated has run.
     */
    val transactionsAdapter = TransactionsAdapter(this)
    override fun onViewCreatedInner(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedInner(view, savedInstanceState)
        // Runs after super so the base setup is done before the first state is set.
        setState(FetchTransactionsState())
    }

    /**
     * Matches by layout position and returns null if the row is not laid out right now; view!!
     * throws before the view is created or after it is destroyed.
     */
    override fun provideHolderByPosition(adapterPosition: Int): RecyclerView.ViewHolder? {
        return view!!.findViewById<RecyclerView>(R.id.transactionsRecyclerView)
            .findViewHolderForLayoutPosition(adapterPosition)
    }

}
