/*
 * Shows the reservations screen as a Hilt-injected fragment that hands its setup to state objects.
 * On view creation it sends a screen-name event and applies the view setup state and then the
 * observer state. It then records a reservation click and asks the for-you view model to reload.
 * Any activity result triggers the same reload. Both view models are scoped to the hosting
 * activity, so fragments of that activity share one instance of each.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.list.ReservationListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.ShopWareStartForYouViewModel

@AndroidEntryPoint
class ShopWareReservationsFragment : Hilt_ShopWareReservationsFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var userPresence: UserPresence

    val reservationsViewModel: ShopWareReservationsViewModel by activityViewModels()
    val forYouViewModel: ShopWareStartForYouViewModel by activityViewModels()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ReservationListAdapter

    override fun specifyLayoutResId(): Int = R.layout.fragment_shop_ware_reservations

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.apply {
            setTitle(R.string.onboarding_reservation_title)
            optionsMenu = R.menu.new_shop_ware_home_menu
        }
        super.onToolbarCreated(toolbar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The reload runs for every request code and result code, cancelled results included.
        forYouViewModel.fetchForYou()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.sendScreenNameEvent(this, "Moje rezerwacje")
        // View setup is applied before the observer state.
        setState(SetupViewState())
        setState(SetupObserverState())
        AppsFlyerAnalytics.sendReservationClick(requireContext())
        forYouViewModel.fetchForYou()
    }
}
