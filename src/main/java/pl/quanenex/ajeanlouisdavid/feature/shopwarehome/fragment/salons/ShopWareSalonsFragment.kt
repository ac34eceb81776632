/*
 * Hosts the salon list screen, which is drawn in a Compose container, and hooks it to the
 * activity's search toolbar. The view models are scoped to the activity, so state such as the
 * search focus and the cart is shared with other fragments in it. Setup is done through state
 * objects passed to setState, in a fixed order: first the views, then the observers, then the
 * location request. The salon list is refetched on every resume. Search queries typed in the
 * toolbar are sent on as a new query state.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.melrinex.reservation.salon.home.ShopWareSalonViewModel
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state.HandleSearchQueryState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state.RequestForLocationState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state.SetupViewState

@AndroidEntryPoint
class ShopWareSalonsFragment : Hilt_ShopWareSalonsFragment() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Activity-scoped, so it outlives this fragment and is the same instance other fragments in
     * the activity use.
     */
    val viewModel: ShopWareSalonsViewModel by activityViewModels()

    val shopWareSalonViewModel: ShopWareSalonViewModel by activityViewModels()
    val cartViewModel: ShopWareCartViewModel by activityViewModels()

    override fun specifyLayoutResId() = R.layout.fragment_shop_ware_salon

    /**
     * Looked up in the activity, not in this fragment's layout. The lazy value is cached on first
     * access, and the child views below are reached through null-safe calls on it.
     */
    val salonSearchToolbar by lazy {
        requireJldActivity().findViewById<View>(pl.melrinex.R.id.jldSearchSalonToolbar)
    }

    val searchEditText by lazy { salonSearchToolbar?.findViewById<EditText>(R.id.toolbarSearchEt) }

    val searchCancel by lazy { salonSearchToolbar?.findViewById<View>(R.id.search_cancel) }

    val cartIcon by lazy { salonSearchToolbar?.findViewById<View>(R.id.toolbarSearchAppCartIcon) }

    /**
     * Uses the fragment's view, so reading it before the view exists caches null for the life of
     * this fragment instance.
     */
    val composeView by lazy { view?.findViewById<ComposeView>(R.id.shop_ware_salon_compose_container) }

    val cartBadge by lazy { cartIcon?.findViewById<ComposeView>(R.id.toolbarSearchAppCartBadge) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be set up before observers are attached, and the location request comes last.
        setState(SetupViewState())
        setState(SetupObserverState())
        setState(RequestForLocationState())
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including a return from another screen, so the list is refreshed
        // every time.
        shopWareSalonViewModel.fetchSalonList()
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.optionsMenu = R.menu.new_shop_ware_home_menu
        toolbar.hideNavigationAction()
        // Each query from the toolbar becomes a new HandleSearchQueryState.
        toolbar.openSearchSalonView { query -> setState(HandleSearchQueryState(query)) }
        requireJldActivity().invalidateOptionsMenu()
    }
}
