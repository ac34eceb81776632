/*
 * Fetches parcel points around the current map view each time this state is applied. The camera
 * target supplies the centre, and the search radius runs from that centre to the far-left corner
 * of the visible region.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.state

import android.location.Location

import com.google.android.gms.maps.model.LatLng

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.ShopWareParcelLockMapActivity

@Suppress("NewApi")
class FetchPointsState : AbstractShopWareParcelLockMapActivityState() {

    override fun onAppliedState(stateContext: ShopWareParcelLockMapActivity) {
        super.onAppliedState(stateContext)
        val target = stateContext.googleMap.cameraPosition.target
        stateContext.viewModel.fetchPoints(
            target.latitude,
            target.longitude,
            getVisibleDistance(),
            stateContext.shippingMethodUI.hasPaymentOption
        )
    }

    /**
     * Returns metres from the visible region's far-left corner to the camera target, so points out
     * to the screen's corners fall inside the radius.
     */
    private fun getVisibleDistance(): Float {
        val googleMap = stateContext.googleMap

        val visibleRegion = googleMap.projection.visibleRegion
        val farLeft = createLocation(visibleRegion.farLeft)
        val target = createLocation(googleMap.cameraPosition.target)

        return farLeft.distanceTo(target)
    }

    private fun createLocation(latLng: LatLng) = Location("").apply {
        latitude = latLng.latitude
        longitude = latLng.longitude
    }
}
