/*
 * Cancels a reservation on the server by its id, deletes the locally stored copy only after that
 * call succeeds, and then emits freshly loaded for-you data instead of the cancel response.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.usecase

import io.reactivex.Observable
import io.reactivex.ObservableSource

import pl.quanenex.ajeanlouisdavid.api.Api
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.domain.ForYouDataWrapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.usecase.GetForYouDataUseCase
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.util.HawkManager

object CancelReservationUseCase : RxUseCase<ForYouDataWrapper, MyReservationModel>() {

    /**
     * If the cancel call fails, the local reservation is kept and the error is passed on without
     * reloading the for-you data; the cast only retypes the nested use case's result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(params: MyReservationModel): Observable<ForYouDataWrapper> = Api.endpoints()
            .cancelReservation("https://salon.example/api/visits/${params.id}")
            .doOnSuccess { HawkManager.deleteReservationForId(params.id) }
            .toObservable()
            .flatMap { GetForYouDataUseCase(None) as ObservableSource<ForYouDataWrapper> }
}
