/*
 * Connects the shopping fragment's LiveData streams to its views once this state is applied.
 * Home-tab results drive a wait lock and, on success, build the tab pager. Search-focus changes
 * and page selections are passed on as new states through setState. A visibility flag shows or
 * hides the tab strip, and cart results redraw a Compose badge. Every observer is tied to
 * viewLifecycleOwner, so this state must be applied while the fragment's view exists.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.state

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.viewpager.widget.ViewPager
import pl.melrinex.design.redesign.composable.CounterDotBadge
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.ShopWareCategoryProductFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.domain.HomeTabUI
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.widgets.layout.tab.JldTabLayout
import pl.quanenex.ajeanlouisdavid.widgets.layout.tab.TabsAdapter

class SetupObserverState : AbstractShopWareShoppingFragmentState() {
    override fun onAppliedState(stateContext: ShopWareShoppingFragment) {
        super.onAppliedState(stateContext)

        // Because the observer is bound to the view lifecycle, LiveData drops it when the view is
        // destroyed, so stale views are not touched.
        stateContext.shoppingViewModel.homeTabsLiveData.observe(stateContext.viewLifecycleOwner) {
            NetworkResultProcessor.processNetworkResult(
                it,
                {
                    // While the result is loading, the screen is locked with a wait message, and
                    // the second lambda releases that lock.
                    stateContext.lock(R.string.please_wait)
                },
                {
                    stateContext.unlock()
                },
                data = ::handleHomeTabsSuccess,
                showError = stateContext::generalErrorHandler,
            )
        }

        stateContext.shoppingViewModel.searchQueryFocusLiveData.observe(stateContext.viewLifecycleOwner) {
            stateContext.setState(
                HandleFocusChangeState(it)
            )
        }

        stateContext.shoppingViewModel.showHomeTabsLiveData.observe(stateContext.viewLifecycleOwner) {
            // The double-bang throws if the view is gone or has no home_tabs child.
            stateContext.view?.findViewById<View>(R.id.home_tabs)!!.setVisible(it)
        }

        stateContext.cartViewModel.cartDataWrapper.observe(stateContext.viewLifecycleOwner) {
            NetworkResultProcessor.processNetworkResult(
                it,
                data = { cartData ->
                    stateContext.cartBadge?.apply {
                        // The composition is disposed when the view tree's lifecycle is destroyed,
                        // not when the badge is detached.
                        setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                        )
                        // Each cart emission replaces the badge content with the current total
                        // product quantity.
                        setContent {
                            MelriNexTheme {
                                CounterDotBadge(cartData.productsTotalQuantity)
                            }
                        }
                    }
                },
                showError = stateContext::generalErrorHandler,
            )
        }
    }

    /**
     * The pager always starts with an "all" tab, followed by one tab per HomeTabUI in list order.
     * For example, a list of two categories gives three pages, and page 1 is the first category.
     * An empty list leaves only the "all" page.
     */
    private fun handleHomeTabsSuccess(list: List<HomeTabUI>) {
        // Asks the view model to show the tab strip before the pager is filled.
        stateContext.shoppingViewModel.updateHomeTabsVisibility(true)

        val adapter = TabsAdapter(stateContext.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            .addTabDefinition(stateContext.getString(R.string.tab_title_all), 0) {
                ShopWareAllProductsFragment.newInstance()
            }
        list.forEach { tabUI ->
            adapter.addTabDefinition(tabUI.name, 0) {
                ShopWareCategoryProductFragment.newInstance(tabUI.id)
            }
        }

        stateContext.view?.findViewById<ViewPager>(R.id.home_view_pager)!!.adapter = adapter
        // One page on each side of the current page stays attached while swiping.
        stateContext.view?.findViewById<ViewPager>(R.id.home_view_pager)!!.offscreenPageLimit = 1
        stateContext.view?.findViewById<ViewPager>(R.id.home_view_pager)!!.setOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                // The position matches the adapter's order, so position 0 is the "all" tab. Its
                // title is what gets logged.
                override fun onPageSelected(position: Int) {
                    stateContext.setState(HandlePageChangeState(position))
                    stateContext.analytics.sendLog(
                        "kategoria_produktow",
                        Bundle().apply {
                            putString("name", adapter.getPageTitle(position).toString())
                        },
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            },
        )

        // The tab layout is linked only after the pager has its adapter, so the tabs follow the
        // pages that were just defined.
        stateContext.view?.findViewById<JldTabLayout>(R.id.home_tabs)!!.setupWithViewPager(stateContext.view?.findViewById(R.id.home_view_pager))

        // The tab-selection state runs last, once the pager and tabs are in place.
        stateContext.setState(MaybeUpdateTabSelectionState())
    }
}
