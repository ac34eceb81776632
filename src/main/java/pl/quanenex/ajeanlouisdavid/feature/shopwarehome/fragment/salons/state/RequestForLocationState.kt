/*
 * Asks for GPS location permission through the application's permissions helper. Once permission
 * is granted, it moves the fragment to FetchNearestSalonsState so the location can be read.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.ShopWareSalonsFragment
import pl.quanenex.ajeanlouisdavid.util.permission.Permission
import pl.quanenex.ajeanlouisdavid.util.permission.PermissionRequest

class RequestForLocationState : AbstractShopWareSalonsFragmentState() {
  override fun onAppliedState(stateContext: ShopWareSalonsFragment) {
    super.onAppliedState(stateContext)
    val request = PermissionRequest.Builder(
      15,
      Permission.GPS_LOCATION
    ).onGranted {
      // Runs only on grant and replaces this state with location fetching.
      stateContext.setState(FetchNearestSalonsState())
    }.build()
    JldApplication.daggerComponent.permissionsUtil.checkPermission(stateContext, request)
  }
}
