/*
 * Fetches the current customer through the shop API service and gives it to RxUseCase callers as a
 * CustomerUI Observable; it takes no input.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.domain.CustomerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.mapper.CustomerEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetCustomerUseCase : RxUseCase<CustomerUI, RxUseCase.None>() {

    override fun run(params: RxUseCase.None): Observable<CustomerUI> {
        val shopApiService = JldApplication.daggerComponent.shopApiService
        // The response is mapped before toObservable, so subscribers receive CustomerUI rather
        // than the API entity.
        return shopApiService.getCustomer()
            .map { CustomerEntityMapper.mapFromEntity(it) }
            .toObservable()
    }
}
