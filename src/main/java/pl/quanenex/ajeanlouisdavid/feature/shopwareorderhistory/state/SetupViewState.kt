/*
 * Builds the order history screen and then starts the first load. It stores the search widgets
 * from the search container on the activity and creates the list adapter. Its item listeners
 * switch the activity into repayment or order-details states. It then hooks pull-to-refresh, the
 * empty-state button and the search field to the view model. The final setState(FetchDataState())
 * has to come last, so every view and listener exists before data arrives.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.list.OrderHistoryListAdapter
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.hide
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.ui.favourites.ui.LineItemDecorator

class SetupViewState : AbstractShopWareOrderHistoryActivityState() {

    override fun onAppliedState(stateContext: ShopWareOrderHistoryActivity) {
        super.onAppliedState(stateContext)

        // These three fields are assigned before any listener below uses them, so reordering these
        // steps could touch uninitialised activity fields.
        stateContext.searchCancel = stateContext.findViewById<View>(R.id.search_container)
            .findViewById(R.id.search_cancel)

        stateContext.toolbarSearchEt = stateContext.findViewById<View>(R.id.search_container)
            .findViewById(R.id.toolbarSearchEt)

        stateContext.toolbarClearAction = stateContext.findViewById<View>(R.id.search_container)
            .findViewById(R.id.toolbarClearAction)

        // The adapter goes on the activity because SetupObserverState submits list data through
        // stateContext.orderHistoryListAdapter.
        stateContext.orderHistoryListAdapter = OrderHistoryListAdapter(
            repaymentListener = { stateContext.setState(RepaymentState(it)) },
            orderDetailsListener = { stateContext.setState(ShowOrderDetailsState(it)) }
        )

        stateContext.findViewById<RecyclerView>(R.id.order_history_list).apply {
            adapter = stateContext.orderHistoryListAdapter
            // Adds a gray divider drawable between rows.
            addItemDecoration(LineItemDecorator(ContextCompat.getDrawable(stateContext, R.drawable.item_decor_gray_line)))
        }

        // The empty-state button opens the shop home screen.
        stateContext.findViewById<Button>(R.id.btn_go_to_products).setOnClickListener {
            stateContext.startActivity(ShopWareHomeActivity.intent(stateContext))
        }

        stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener {
            // Clearing the text first fires the TextWatcher below, which resets the view model
            // phrase and hides the clear action before the refetch.
            stateContext.toolbarSearchEt.setText("")

            stateContext.setState(FetchDataState())
        }

        stateContext.toolbarSearchEt.apply {
            setHint(R.string.search_orders)

            // Sets the initial visibility before the watcher exists: "ab" shows the clear action,
            // and empty or null text hides it.
            stateContext.toolbarClearAction.setVisible(text?.any() == true)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke pushes the full current text to the view model, so typing
                    // "abc" calls setPhrase with "a", "ab" and "abc".
                    stateContext.viewModel.setPhrase(s.toString())
                    stateContext.toolbarClearAction.setVisible(s?.any() == true)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }

        stateContext.toolbarClearAction.apply {
            // Clearing through setText("") goes through the same watcher path as typing.
            setOnClickListener { stateContext.toolbarSearchEt.setText("") }
        }

        // The cancel button starts hidden on this screen.
        stateContext.findViewById<View>(R.id.search_container).findViewById<View>(R.id.search_cancel).hide()

        // Kicks off the first load once the views and listeners are wired.
        stateContext.setState(FetchDataState())
    }
}
