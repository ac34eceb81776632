/*
 * Shows the profile screen for the shop-ware home. Each time the fragment resumes it passes a new
 * SetupViewState to setState, so the state is set again whenever the screen returns. It also sets
 * the toolbar title and options menu and supplies the layout to the base class.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.InfoStore
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.state.SetupViewState

@AndroidEntryPoint
class ShopWareProfileFragment :
    Hilt_ShopWareProfileFragment() {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var userPresence: UserPresence
    @Inject
    lateinit var infoStore: InfoStore


    override fun onResume() {
        super.onResume()
        // This runs on every onResume, not just the first one, so the state is rebuilt each time
        // the fragment comes back to the foreground.
        setState(
            SetupViewState()
        )
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(R.string.title_profile)
        toolbar.optionsMenu = R.menu.new_shop_ware_home_menu
        // The title and menu are set before super.onToolbarCreated, so the superclass receives an
        // already configured toolbar.
        super.onToolbarCreated(toolbar)
    }

    override fun specifyLayoutResId(): Int = R.layout.fragment_shop_ware_profile
}
