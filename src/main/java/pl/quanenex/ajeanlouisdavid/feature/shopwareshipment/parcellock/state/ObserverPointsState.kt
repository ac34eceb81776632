/*
 * Watches the view model's nearest-locker results for the activity's lifecycle. It turns the
 * swipe-refresh spinner on and off for progress, routes errors to the activity's general handler,
 * and hands data to the list adapter with the position of the current selection.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.state

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.ShopWareParcelLockActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.melrinex.core.datastate.NetworkResultProcessor

class ObserverPointsState : AbstractShopWareParcelLockActivityState()
{
    override fun onAppliedState(stateContext: ShopWareParcelLockActivity)
    {
        super.onAppliedState(stateContext)
        stateContext.viewModel.nearestParcelLockers.observe(stateContext, { result ->
            NetworkResultProcessor.processNetworkResult(result, showProgress = {
                stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
            }, hideProgress = {
                stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
            }, data = ::handleNearestParcelLocks, showError = stateContext::generalErrorHandler)
        })
    }

    private fun handleNearestParcelLocks(list: List<InPostPointUI>)
    {
        stateContext.apply {

            val selected = shippingMethodUI.inPostPointUI

            // Matches by name and gives -1 when no item matches. For example, names A, B, C with B
            // selected give 1. With nothing selected, the name compared is null.
            val index = list.indexOfFirst { it.name == selected?.name }

            parcelListAdapter.submitList(list, index)
        }
    }
}
