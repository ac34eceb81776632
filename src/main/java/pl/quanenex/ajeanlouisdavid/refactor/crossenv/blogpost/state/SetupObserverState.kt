/*
 * Connects the blog post screen's view-model streams to the activity that hosts it. Four flows are
 * collected while the activity is started, and each successful result switches the activity to a
 * state that renders that data. Two LiveData observers handle events: one opens product details
 * and the other shows the add-to-cart result. Every call to onAppliedState launches new collectors
 * and registers new observers, so it is meant to run once per activity.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.state

import androidx.lifecycle.lifecycleScope
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostActivity
import pl.melrinex.core.datastate.DataStateProcessor

class SetupObserverState : AbstractBlogPostActivityState() {

    override fun onAppliedState(stateContext: BlogPostActivity) {
        super.onAppliedState(stateContext)
        // launchWhenStarted suspends this collector while the activity is below STARTED, so
        // setState is never called on a stopped screen.
        stateContext.lifecycleScope.launchWhenStarted {
            stateContext.blogPostViewModel.blogPostFlow.collect {
                // Only the main post locks the screen with the please_wait message, and its
                // failures go to the activity's errorHandler.
                DataStateProcessor.process(
                    dataState = it,
                    showProgress = { stateContext.lock(R.string.please_wait) },
                    hideProgress = { stateContext.unlock() },
                    data = { stateContext.setState(HandleBlogPostState(it)) },
                    error = stateContext.errorHandler::handle
                )
            }
        }

        stateContext.lifecycleScope.launchWhenStarted {
            stateContext.blogPostViewModel.relatedBlogPostFlow.collect {
                // Related posts show no progress lock, so they load without blocking the screen,
                // and their errors share the same errorHandler.
                DataStateProcessor.process(
                    dataState = it,
                    data = { stateContext.setState(HandleRelatedPostListState(it)) },
                    error = stateContext.errorHandler::handle
                )
            }
        }

        stateContext.lifecycleScope.launchWhenStarted {
            stateContext.blogPostViewModel.blogCategoryFlow.collect {
                // Only a data callback is passed here, so no progress or error handling is set up
                // for categories in this file.
                DataStateProcessor.process(
                    dataState = it,
                    data = { stateContext.setState(HandleBlogCategoryListState(it)) }
                )
            }
        }

        stateContext.lifecycleScope.launchWhenStarted {
            stateContext.blogPostViewModel.productsFlow.collect {
                DataStateProcessor.process(
                    dataState = it,
                    data = { stateContext.setState(HandleProductListState(it)) }
                )
            }
        }

        // A null event is skipped, and no activity starts when contentIfNotHandled yields null.
        stateContext.homeViewModel.productDetailsLiveData.observe(stateContext) { event ->
            event
                ?.contentIfNotHandled
                ?.let { product ->
                    stateContext.startActivity(
                        ShopWareProductDetailsActivity.intent(stateContext, product)
                    )
                }
        }

        // Add-to-cart failures go to generalErrorHandler rather than errorHandler, and a
        // successful result shows the result dialog through supportFragmentManager.
        stateContext.dialogViewModel.addedProductLiveData.observe(stateContext) { event ->
            event
                .contentIfNotHandled
                ?.let { networkResult ->
                    NetworkResultProcessor.processNetworkResult(
                        dataState = networkResult,
                        showProgress = { stateContext.lock(R.string.please_wait) },
                        hideProgress = { stateContext.unlock() },
                        data = { ShopWareAddToCartResultDialogFragment().show(stateContext.supportFragmentManager) },
                        showError = stateContext::generalErrorHandler
                    )
                }
        }
    }
}
