/*
 * Start tab of the shop: Hilt injects a navigator, and the fragment reads three view models scoped
 * to the host activity. Each time the view is created, it applies three states in a fixed order:
 * view setup, observer setup, then the showcase check. Each resume sends a request to refresh
 * info, and the toolbar gets the shop menu and the logo.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.ipc.Broadcast
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state.MaybeGoToShowcase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.ShopWareStartForYouViewModel

@AndroidEntryPoint
class ShopWareStartFragment : Hilt_ShopWareStartFragment() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * activityViewModels returns the activity's instance, so other fragments of the same activity
     * share this state with this tab.
     */
    val startViewModel by activityViewModels<ShopWareStartForYouViewModel>()

    val dialogViewModel by activityViewModels<ShopWareAddToCartResultDialogViewModel>()

    val cartViewModel by activityViewModels<ShopWareCartViewModel>()

    override fun specifyLayoutResId() = R.layout.fragment_shop_ware_start

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. Views are set up before observers are attached, and the showcase
        // check comes last.
        setState(SetupViewState())
        setState(SetupObserverState())
        // The showcase check starts from an empty list here.
        setState(MaybeGoToShowcase(emptyList()))
    }

    override fun onResume() {
        super.onResume()
        // The refresh request goes out on every resume, including a return from another screen,
        // and not only on first display.
        Broadcast.sendRequestRefreshInfo(requireContext())
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)

        with(toolbar) {
            optionsMenu = R.menu.new_shop_ware_home_menu
            showLogo()
        }
    }
}
