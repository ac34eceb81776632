/*
 * Subscribes the screen to the view model's parcel locker results and redraws the clustered
 * markers whenever a new result arrives. Data goes to handleSuccess and errors go to the
 * activity's general error handler.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.ShopWareParcelLockMapActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.util.InPostCluster
import pl.melrinex.core.datastate.NetworkResultProcessor

class ObserverPointsState : AbstractShopWareParcelLockMapActivityState() {

    override fun onAppliedState(stateContext: ShopWareParcelLockMapActivity) {
        super.onAppliedState(stateContext)

        stateContext.viewModel.parcelLockers.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                result,
                data = ::handleSuccess,
                showError = stateContext::generalErrorHandler
            )
        }
    }

    /**
     * Items are cleared before adding so markers from an earlier fetch don't stay behind; an empty
     * list leaves the map bare, and cluster() is what makes the change render.
     */
    private fun handleSuccess(points: List<InPostPointUI>) {
        stateContext.clusterManager.apply {
            clearItems()
            addItems(points.map { InPostCluster(it, it.latitude, it.longitude) })
            cluster()
        }
    }
}
