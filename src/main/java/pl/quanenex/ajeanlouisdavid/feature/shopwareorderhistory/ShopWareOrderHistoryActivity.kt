/*
 * Hosts the order history screen. onCreate applies a view setup state and then an observer setup
 * state through setState. When the repayment screen comes back with RESULT_OK, a FetchDataState is
 * applied so the orders load again. Overrides give the base class the content layout, the toolbar
 * title and the analytics screen name.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.list.OrderHistoryListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state.FetchDataState
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.ShopWareRepaymentActivity

@AndroidEntryPoint
class ShopWareOrderHistoryActivity : Hilt_ShopWareOrderHistoryActivity() {

	companion object {

		/**
		 * Builds an explicit Intent with no extras, so callers start this screen without passing
		 * any arguments.
		 */
		fun intent(context: Context): Intent = Intent(context, ShopWareOrderHistoryActivity::class.java)
	}

	@Inject
	lateinit var navigator: Navigator

	/**
	 * The viewModels delegate creates the view model lazily on first access and keeps it across
	 * configuration changes.
	 */
	val viewModel by viewModels<ShopWareOrderHistoryViewModel>()
	/**
	 * These lateinit fields must be assigned before they are read; reading one earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var orderHistoryListAdapter: OrderHistoryListAdapter
	lateinit var searchCancel: View
	lateinit var toolbarSearchEt: EditText
	lateinit var toolbarClearAction: View

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The view setup state is applied before the observer setup state, and both run again each
		// time the activity is recreated.
		setState(SetupViewState())
		setState(SetupObserverState())
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Reload the orders when the screen started with request code 1017 returns OK
		if (requestCode == ShopWareRepaymentActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			setState(FetchDataState())
		} else super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onToolbarCreated(toolbar: JldToolbar) {
		super.onToolbarCreated(toolbar)

		toolbar.setTitle(R.string.menu_order_history)
	}

	override fun provideScreenNameForAnalytics(): String {
		// Returns a fixed screen name for analytics, whatever the device language.
		return "Zamówienia"
	}

	override fun specifyContentLayoutResId(): Int = R.layout.activity_shop_ware_order_history
}
