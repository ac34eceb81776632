/*
 * Hosts the shop home screen, a bottom bar over one fragment per entry, and drives it through a
 * fixed run of states set in onCreate: bottom bar setup, observers, badges, a shared fetch, the
 * first fragment, and finally any navigation from the launch intent. Each view model is created
 * lazily by viewModels() against this activity, so fragments asking for the same type at activity
 * scope share the instance. The shown entry is tracked in currentBottomNavEntry, which begins at
 * Start.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.InfoStore
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.ShopWareCategoryProductViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.ShopWareStartForYouViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state.FetchCommonState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state.MaybeNavigateFromIntentState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state.ObserverCommonState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state.SetupBadgeObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state.SetupBottomNavState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state.SetupNavigationObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state.SetupProfileBadgeState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state.SetupReservationBadgeState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state.UpdateFragmentState

/**
 * The shop's home: a bottom bar over one fragment per entry. Its fragments share the view models
 * below through activityViewModels.
 */
@AndroidEntryPoint
class ShopWareHomeActivity : Hilt_ShopWareHomeActivity() {

    companion object {
        /**
         * Carries the class name as a prefix, so it cannot collide with other extras on the same
         * intent.
         */
        private const val KEY_BOTTOM_NAV_ENTRY = "ShopWareHomeActivity:KEY_BOTTOM_NAV_ENTRY"

        /**
         * Without an entry the home opens on its start tab.
         */
        fun intent(context: Context, bottomEntry: ShopWareBottomNavEntry? = null): Intent =
            Intent(context, ShopWareHomeActivity::class.java).apply {
                // With a null entry no extra is written at all.
                bottomEntry?.let { putExtra(KEY_BOTTOM_NAV_ENTRY, it) }
            }
    }

    /**
     * Filled in by inject during super.onCreate, before any of the states below run.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var infoStore: InfoStore

    /**
     * Nothing is created at construction; each view model is made on first access and survives
     * configuration changes.
     */
    val homeViewModel: ShopWareHomeViewModel by viewModels()
    val forYouStartViewModel: ShopWareStartForYouViewModel by viewModels()
    val allProductsViewModel: ShopWareAllProductsViewModel by viewModels()
    val shoppingViewModel: ShopWareShoppingViewModel by viewModels()
    val productCategoryViewModel: ShopWareCategoryProductViewModel by viewModels()
    val cartViewModel: ShopWareCartViewModel by viewModels()
    val favoriteProductViewModel: ShopWareFavoriteProductViewModel by viewModels()

    /**
     * The entry whose fragment UpdateFragmentState last put in the container.
     */
    var currentBottomNavEntry: ShopWareBottomNavEntry = ShopWareBottomNavEntry.Start

    /**
     * Layout resource this screen is built from, handed to the base activity.
     */
    override fun specifyContentLayoutResId(): Int = R.layout.activity_shop_ware_home

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the base setup happen here, so the injected fields are ready for the
        // states that follow.
        super.onCreate(savedInstanceState)
        // The states are applied in this order: the bar and all observers come before
        // FetchCommonState, the start fragment is placed next, and intent-driven navigation is
        // last.
        setState(SetupBottomNavState())
        setState(SetupNavigationObserverState())
        setState(ObserverCommonState())
        setState(SetupBadgeObserverState())
        setState(SetupProfileBadgeState())
        setState(SetupReservationBadgeState())
        setState(FetchCommonState())
        // Uses whatever currentBottomNavEntry holds now, which is Start unless a state above has
        // changed it.
        setState(UpdateFragmentState(currentBottomNavEntry))
        setState(MaybeNavigateFromIntentState())
    }
}
