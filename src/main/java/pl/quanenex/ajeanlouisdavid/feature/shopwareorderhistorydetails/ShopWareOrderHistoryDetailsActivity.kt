/*
 * Shows the details of one past order. The entry arrives as a Parcelable extra set by the
 * companion's intent function. onCreate then applies a view-setup state followed by an
 * observer-setup state.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.list.CartContractListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.state.SetupViewState
import javax.inject.Inject

@AndroidEntryPoint
class ShopWareOrderHistoryDetailsActivity : Hilt_ShopWareOrderHistoryDetailsActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: Analytics

    /**
     * Nothing here assigns it, so it must be set before it is read, or access throws.
     */
    lateinit var adapter: CartContractListAdapter

    /**
     * The extra is read lazily on first access, and the cast throws if it is missing, so the
     * activity has to be started through intent().
     */
    val orderHistoryItemUI: OrderHistoryItemUI by lazy {
        intent.extras?.getParcelable<OrderHistoryItemUI>(KEY_ORDER_HISTORY_ITEM) as OrderHistoryItemUI
    }

    /**
     * Uses the order history screen's view model type, scoped to this activity by the viewModels
     * delegate.
     */
    val viewModel: ShopWareOrderHistoryViewModel by viewModels()


    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)
        toolbar.setTitle(R.string.order_history_details)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are set up before the observers are registered, and this order of the two
        // calls is kept.
        setState(SetupViewState())
        setState(SetupObserverState())
    }

    override fun specifyContentLayoutResId(): Int =
            R.layout.activity_shop_ware_order_history_details

    companion object {
        private const val KEY_ORDER_HISTORY_ITEM =
                "ShopWareOrderHistoryDetailsActivity:KEY_ORDER_HISTORY_ITEM"

        fun intent(context: Context, orderHistoryItemUI: OrderHistoryItemUI): Intent =
                Intent(context, ShopWareOrderHistoryDetailsActivity::class.java).apply {
                    putExtra(KEY_ORDER_HISTORY_ITEM, orderHistoryItemUI)
                }
    }
}
