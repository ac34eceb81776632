/*
 * State that starts loading when applied. It first hands the activity's cart data to the view
 * model, then asks the view model to fetch everything.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.ShopWareShipmentActivity

class FetchDataState : AbstractShopWareShipmentActivityState() {

  override fun onAppliedState(stateContext: ShopWareShipmentActivity) {
    super.onAppliedState(stateContext)

    stateContext.shipmentViewModel.feedCartData(stateContext.cartDataWrapperUI)
    stateContext.shipmentViewModel.fetchAll()
  }
}
