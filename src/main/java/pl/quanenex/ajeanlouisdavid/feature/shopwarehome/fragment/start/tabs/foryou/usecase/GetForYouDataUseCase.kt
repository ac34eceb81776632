/*
 * Loads all the data for the For You tab by running the start, reservations and last-visit use
 * cases together and packing their first results into one ForYouDataWrapper.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.domain.ForYouDataWrapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

public object GetForYouDataUseCase: RxUseCase<ForYouDataWrapper, RxUseCase.None>() {

    override fun run(params: None): Observable<ForYouDataWrapper> {
        // zip waits until every source has emitted, so an error from the start or reservations
        // source fails the whole result.
        return Observable.zip(
            GetForYouStartUseCase.invoke(None),
            GetForYouReservationsUseCase.invoke(None),
            GetForYouLastReservationUseCase.invoke(None),
        ) { startData, reservations, lastVisit ->
            ForYouDataWrapper(startData, reservations, lastVisit)
        }
    }
}
