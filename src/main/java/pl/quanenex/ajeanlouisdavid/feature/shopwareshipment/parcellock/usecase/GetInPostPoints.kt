/*
 * Fetches InPost pickup points for a coordinate from the shop API and maps them to UI models. It
 * trims the list to the query's local limit and exposes the result as an Observable through
 * RxUseCase.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointQueryUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.mapper.InPostPointEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetInPostPoints : RxUseCase<List<InPostPointUI>, InPostPointQueryUI>() {

    override fun run(params: InPostPointQueryUI): Observable<List<InPostPointUI>> {
        // The payment flag is passed to the API; the local limit is applied only after mapping.
        // For example, 40 returned devices with localLimit 10 give the first 10, and a limit of 0
        // gives an empty list.
        return JldApplication.daggerComponent.shopApiService
            .getInPostPoints(
                latitude = params.latitude,
                longitude = params.longitude,
                paymentAvailable = params.onlyWithPaymentNumber,
            )
            .map { InPostPointEntityMapper.mapListFromEntity(it.devices).take(params.localLimit) }
            .toObservable()
    }

}
