/*
 * Fetches the customer's addresses from the shop API, maps the response's address items to
 * AddressUI and emits only those whose validShippingAddress flag is true, as an Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.mapper.ContactAddressEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetAddressesUseCase : RxUseCase<List<AddressUI>, RxUseCase.None>() {
    override fun run(params: None): Observable<List<AddressUI>> {
        return JldApplication.daggerComponent.shopApiService
            .getAddresses()
            .map { ContactAddressEntityMapper.mapListFromEntity(it.addressItems) }
            .map { addressList -> addressList.filter { it.validShippingAddress } }
            .toObservable()
    }
}
