/*
 * Fetches the user's last salon visit, from the network with a bearer token for a logged-in user
 * and through a separate repository call otherwise.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.usecase

import io.reactivex.Observable
import pl.melrinex.reservation_data.salon.details.domain.LastVisit
import pl.quanenex.ajeanlouisdavid.repository.MyReservationRepository
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.TokenUtil

public object GetForYouLastReservationUseCase : RxUseCase<LastVisit, RxUseCase.None>() {
    /**
     * The login state and token are read from HawkManager on each run, and any error becomes a
     * default LastVisit(), so this source never fails the zip in GetForYouDataUseCase.
     */
    override fun run(params: None): Observable<LastVisit> =
        (if (HawkManager.getUser().isLoggedIn)
            MyReservationRepository.INSTANCE.getLastVisitFromNetwork(
                TokenUtil.getBearerToken(HawkManager.getUser().token)
            )
        else
            MyReservationRepository.INSTANCE.getLastVisitForLogoutUser())
                .onErrorReturnItem(LastVisit())
                .toObservable()
}
