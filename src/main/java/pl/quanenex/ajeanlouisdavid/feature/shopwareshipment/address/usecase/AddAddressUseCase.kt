/*
 * Adds a shipping address through the shop API and then reloads the full address list, which
 * becomes the use case's result. The nested mapper turns the UI address into the request body. run
 * chains the add call into GetAddressesUseCase with andThen, so the list is fetched only after the
 * add call completes and an add error skips the reload.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.address.addaddress.AddAddressBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase.GetAddressesUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase.None
import pl.quanenex.ajeanlouisdavid.util.mapper.ToEntityMapper

object AddAddressUseCase : RxUseCase<List<AddressUI>, AddressUI>() {

    private object Mapper : ToEntityMapper<AddAddressBodyDto, AddressUI> {
        override fun mapToEntity(domainModel: AddressUI): AddAddressBodyDto =
            with(domainModel) {
                AddAddressBodyDto(
                    city = city,
                    phoneNumber = phoneNumber!!,
                    street = street,
                    firstName = firstName,
                    lastName = lastName,
                    zipcode = zipCode,
                    department = comment,
                    company = companyName,
                )
            }
    }

    override fun run(params: AddressUI): Observable<List<AddressUI>> {
        return JldApplication.daggerComponent.shopApiService
            .addAddress(Mapper.mapToEntity(params))
            .andThen(GetAddressesUseCase(None))
    }
}
