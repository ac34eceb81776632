/*
 * Connects the all-products shopping fragment to its view models once this state is applied, by
 * registering LiveData observers on the fragment's view lifecycle. Network results for search
 * chips, add-to-cart and the dialog's added product go through NetworkResultProcessor, which picks
 * the lock, unlock, data, no-data or error callback. Search query changes reset the filter and
 * query wrapper, then move the fragment through filter-text and refresh states before reloading
 * the paged product list.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductQueryWrapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.SearchChipsUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsFragment
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareAllProductsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareAllProductsFragment) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            with(allProductsViewModel) {

                // Each observer uses viewLifecycleOwner, so it is removed when the fragment's view
                // is destroyed; only successful chip data reaches handleSearchChipsSuccess, and
                // failures go to generalErrorHandler.
                searchChipsLiveData.observe(stateContext.viewLifecycleOwner) {
                    NetworkResultProcessor.processNetworkResult(
                        it,
                        data = ::handleSearchChipsSuccess,
                        showError = ::generalErrorHandler,
                    )
                }

                addToCart.observe(stateContext.viewLifecycleOwner) { event ->
                    event.contentIfNotHandled?.let { result ->
                        NetworkResultProcessor.processNetworkResult(
                            result,
                            showProgress = {
                                lock()
                            },
                            hideProgress = {
                                stateContext.unlock()
                            },
                            noData = {
                                stateContext.cartViewModel.fetchCart()
                            },
                            showError = ::generalErrorHandler
                        )
                    }
                }
            }

            with(dialogViewModel) {
                // Works like the add-to-cart observer, but a success with no data goes to
                // handleData, which also shows the result dialog.
                addedProductLiveData.observe(stateContext.viewLifecycleOwner) { event ->
                    event.contentIfNotHandled?.let { result ->
                        NetworkResultProcessor.processNetworkResult(
                            result,
                            showProgress = {
                                lock()
                            },
                            hideProgress = {
                                stateContext.unlock()
                            },
                            noData = {
                                handleData()
                            },
                            showError = ::generalErrorHandler
                        )
                    }
                }
            }

            with(shoppingViewModel) {
                searchQueryLiveData.observe(stateContext.viewLifecycleOwner) {
                    // Runs only when the query really changed; for example, if "shoes" is emitted
                    // while the wrapper already holds "shoes", nothing is reset or reloaded.
                    if (it != allProductsViewModel.productQueryWrapper.searchQuery) {
                        // The old filter is cleared, and the new wrapper carries only the search
                        // text, so the new search starts without filters.
                        stateContext.productFilter = null
                        allProductsViewModel.productQueryWrapper = ProductQueryWrapper(
                            searchQuery = it ?: ""
                        )
                        // The filter text state is set before RefreshViewState, and the adapter is
                        // refreshed last, once the new wrapper is in place.
                        stateContext.setState(UpdateFilterTextState())
                        stateContext.setState(RefreshViewState())
                        stateContext.productListAdapter.refresh()
                    }
                }

                searchQueryFocusLiveData.observe(stateContext.viewLifecycleOwner) {
                    stateContext.setState(RefreshViewState())
                }
            }

            with(homeViewModel) {
                // Any emission reloads the product list, whatever its content.
                refreshProductListLiveData.observe(stateContext.viewLifecycleOwner) {
                    it.content
                    stateContext.productListAdapter.refresh()
                }
            }
        }
    }

    /**
     * Reloads the cart before showing the add-to-cart result dialog in the fragment's child
     * fragment manager.
     */
    fun handleData(){
        with(stateContext){
            cartViewModel.fetchCart()
            ShopWareAddToCartResultDialogFragment().show(childFragmentManager)
        }
    }

    private fun handleSearchChipsSuccess(list: List<SearchChipsUI>) {
        stateContext.chipsListAdapter.submitList(list)
    }
}
