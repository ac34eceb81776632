/*
 * Deletes the address by its id through the shop API service, then emits the list from
 * GetAddressesUseCase, so callers get the refreshed list in one stream.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase.GetAddressesUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object DeleteAddressUseCase : RxUseCase<List<AddressUI>, AddressUI>() {
    override fun run(params: AddressUI): Observable<List<AddressUI>> {
        // andThen starts the refetch only after the deletion completes; a deletion error ends the
        // stream before any refetch.
        return JldApplication.daggerComponent.shopApiService
            .deleteAddress(params.id)
            .andThen(GetAddressesUseCase(RxUseCase.None))
    }
}
