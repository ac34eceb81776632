/*
 * Subscribes the start fragment to its view models' live data, bound to the view lifecycle, and
 * turns each emission into a new state or a UI action. For-you data, videos and blog categories
 * each become a new state applied through setState. Timer ticks advance the banner slider.
 * Add-to-cart results show a result dialog and refresh the cart. Network progress is bracketed by
 * lock and the fragment's unlock.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state

import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.melrinex.core.datastate.DataStateProcessor
import pl.melrinex.ytlinks_data.domain.YtLinkEntity
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.ShopWareStartBannerSlider
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.domain.ForYouDataWrapper
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareStartFragmentState() {

    override fun onAppliedState(stateContext: ShopWareStartFragment) {
        super.onAppliedState(stateContext)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // Only the startDataUI part of the wrapper is passed on.
        stateContext.startViewModel.forYouLiveData.observe(
            stateContext.viewLifecycleOwner
        ) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = ::lock,
                hideProgress = { stateContext.unlock() },
                data = { data: ForYouDataWrapper ->
                    stateContext.setState(HandleStartData(data.startDataUI))
                }
            )
        }

        // Only a data handler is given here, so video and category loading does not lock or unlock
        // the fragment.
        stateContext.startViewModel.videos.observe(
            stateContext.viewLifecycleOwner
        ) { state ->
            DataStateProcessor.process(
                dataState = state,
                data = { videos: List<YtLinkEntity> ->
                    stateContext.setState(HandleYTLinkListState(videos))
                }
            )
        }

        stateContext.startViewModel.blogCategories.observe(
            stateContext.viewLifecycleOwner
        ) { state ->
            DataStateProcessor.process(
                dataState = state,
                data = { categories: List<BlogCategoryEntity> ->
                    stateContext.setState(HandleBlogCategoryListState(categories))
                }
            )
        }

        // Each timer tick moves the banner slider to its next item
        stateContext.startViewModel.timerLiveData.observe(
            stateContext.viewLifecycleOwner
        ) {
            stateContext.view?.findViewById<ShopWareStartBannerSlider>(R.id.shop_ware_start_slider)!!
                .switchToNextItem()
        }

        // When contentIfNotHandled returns null, nothing runs. Otherwise, a success without data
        // goes to handleData, and errors go to the fragment's general error handler.
        stateContext.dialogViewModel.addedProductLiveData.observe(
            stateContext.viewLifecycleOwner
        ) { event ->
            event.contentIfNotHandled?.let { result ->
                NetworkResultProcessor.processNetworkResult(
                    dataState = result,
                    showProgress = ::lock,
                    hideProgress = { stateContext.unlock() },
                    noData = ::handleData,
                    showError = stateContext::generalErrorHandler,
                )
            }
        }
    }

    /**
     * Shows the add-to-cart result dialog on the child fragment manager, then has the cart view
     * model fetch the cart again.
     */
    private fun handleData() {
        ShopWareAddToCartResultDialogFragment().show(stateContext.childFragmentManager)
        stateContext.cartViewModel.fetchCart()
    }
}
