/*
 * Sends an edited CustomerUI to the shop API as a profile change, after a private mapper reduces
 * it to a ChangeProfileDto, and returns the call's result as an Observable of RxUseCase.None.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.customer.ChangeProfileDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.domain.CustomerUI
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.util.mapper.ToEntityMapper

object UpdateCustomerUseCase : RxUseCase<RxUseCase.None, CustomerUI>() {

    override fun run(params: CustomerUI): Observable<RxUseCase.None> {
        val shopApiService = JldApplication.daggerComponent.shopApiService
        return shopApiService.updateCustomer(CustomerEntityMapper.mapToEntity(params))
            .toObservable()
    }

    /**
     * Only first name, last name and salutation id go into ChangeProfileDto; any other CustomerUI
     * data is left out of the update request.
     */
    private object CustomerEntityMapper : ToEntityMapper<ChangeProfileDto, CustomerUI> {
        override fun mapToEntity(domainModel: CustomerUI): ChangeProfileDto {
            return domainModel.run {
                // Arguments are positional, so their order must match ChangeProfileDto's
                // constructor.
                ChangeProfileDto(firstName, lastName, salutationId)
            }
        }
    }
}
