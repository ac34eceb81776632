/*
 * Asks the shop API for the merchant and emits only its merchantNumber as an Int; the use case
 * takes no real input, so callers pass RxUseCase.None.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetMerchantIdUseCase : RxUseCase<Int, RxUseCase.None>() {

    override fun run(params: RxUseCase.None): Observable<Int> {
        val daggerComponent = JldApplication.daggerComponent
        return daggerComponent.shopApiService.getMerchantId()
            .toObservable()
            .map { it.merchantNumber }
    }
}
