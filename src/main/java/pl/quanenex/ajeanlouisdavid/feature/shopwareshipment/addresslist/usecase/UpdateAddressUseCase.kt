/*
 * Sends the address id to the billing-address update and then the shipping-address update, then
 * emits the refreshed list from GetAddressesUseCase.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase.GetAddressesUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object UpdateAddressUseCase : RxUseCase<List<AddressUI>, AddressUI>() {
    override fun run(params: AddressUI): Observable<List<AddressUI>> {
        return with(JldApplication.daggerComponent.shopApiService) {
            // Only params.id is passed to the service; the steps run in order, and an error in any
            // step skips the rest.
            updateBillingAddress(params.id)
                .andThen(
                    updateShippingAddress(params.id)
                )
                .andThen(GetAddressesUseCase(RxUseCase.None))
        }
    }
}
