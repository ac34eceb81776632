/*
 * State that, once applied, builds a GPS location permission request and passes it, with the
 * activity, to the application-wide permissions utility from the Dagger component; this state does
 * not read the outcome itself.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.ShopWareShippingActivity
import pl.quanenex.ajeanlouisdavid.util.permission.Permission
import pl.quanenex.ajeanlouisdavid.util.permission.PermissionRequest

class CheckLocationPermissionState : AbstractShopWareShippingActivityState() {

    override fun onAppliedState(stateContext: ShopWareShippingActivity) {
        super.onAppliedState(stateContext)

        val permissionRequest =
            PermissionRequest.Builder(15, Permission.GPS_LOCATION).build()
        JldApplication.daggerComponent.permissionsUtil.checkPermission(stateContext, permissionRequest)
    }
}
